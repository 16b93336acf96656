// Stand-in for Umeng share (remote share service + the WeChat/QQ apps; not served): the activity the WeChat app answers to; the app's WXEntryActivity handles the answers.
package com.umeng.socialize.weixin.view;

import android.app.Activity;

public class WXCallbackActivity extends Activity {
}
