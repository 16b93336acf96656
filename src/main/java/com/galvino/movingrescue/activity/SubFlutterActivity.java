/*
 * Bare FlutterActivity subclass that adds no behaviour of its own.
 */
package com.galvino.movingrescue.activity;

import io.flutter.embedding.android.FlutterActivity;

public class SubFlutterActivity extends FlutterActivity {

}
