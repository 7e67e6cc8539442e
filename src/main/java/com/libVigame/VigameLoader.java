/*
 * Holds the game activity in a static field that Utils reads; it stays null until set.
 */
package com.libVigame;

import android.app.Activity;

public class VigameLoader {
    /** 游戏的 Activity，由加载游戏者设置 */
    public static Activity mActivity;
}
