package net.norlatec.easymemo;

import android.app.Activity;

/** The main screen, which the splash opens. */
public class MainActivity extends Activity {
}
