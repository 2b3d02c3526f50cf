/*
 * Declares one callback that receives an event as a Bundle.
 */
package analytics;

import android.os.Bundle;

public interface EventListener {
	void onEvent(Bundle eventBundle);
}
