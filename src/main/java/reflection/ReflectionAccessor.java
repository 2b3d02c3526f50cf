/*
 * Chooses the makeAccessible strategy once, at class load: the legacy accessor below SDK 9,
 * otherwise the modern one, shared through INSTANCE.
 */
package reflection;

import java.lang.reflect.AccessibleObject;

import platform.AndroidVersion;

public abstract class ReflectionAccessor {
	public static final ReflectionAccessor INSTANCE;

	public abstract void makeAccessible(AccessibleObject accessibleObject);

	static {
		INSTANCE = AndroidVersion.sdkInt < 9 ? new LegacyReflectionAccessor() : new ModernReflectionAccessor();
	}
}
