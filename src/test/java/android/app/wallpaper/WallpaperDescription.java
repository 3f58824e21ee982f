// Test-runtime shim, not app code: Robolectric 4.18.1's ShadowWallpaperManager names this SDK 36
// class in its method signatures, so on the SDK 35 runtime WallpaperManager cannot even load
// (Robolectric issue 11520). Its presence lets the shadow resolve; nothing on SDK 35 uses it.
package android.app.wallpaper;

public final class WallpaperDescription {
}
