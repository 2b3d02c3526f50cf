// Stand-in for androidbrowserhelper's SplashScreenStrategy (not served here): the type TwaLauncher's
// launch takes; the stand-in shows no splash screen.
package com.google.androidbrowserhelper.trusted.splashscreens;

public interface SplashScreenStrategy {
}
