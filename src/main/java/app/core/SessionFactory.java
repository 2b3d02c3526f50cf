/*
 * Factory contract whose single method returns a p0_2 instance.
 */
package app.core;

import c0.p0_2;

public interface SessionFactory {
    p0_2 newInstance();
}
