/*
 * On creation, opens JsBridgeH5Activity with a local asset page. When the text view is tapped, it
 * writes a short string to a file under external storage and logs each step. The write replaces
 * any earlier contents, and any exception is caught and logged rather than rethrown.
 */
package com.galvino.movingrescue.activity;

import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.galvino.movingrescue.R;
import com.galvino.movingrescue.util.IntentUtil;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;

public class DemoActivity extends FragmentActivity  {
EditText iv;
TextView tv;
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_demo);
    iv=(EditText)findViewById(R.id.iv);
     tv=(TextView)findViewById(R.id.tv);

     // Hands the asset page URL to IntentUtil under the key extraobj each time this activity is
     // created.
     IntentUtil.pushExtra(this, JsBridgeH5Activity.class,"extraobj","file:///android_asset/demo.html",-1);

     tv.setOnClickListener(new View.OnClickListener() {
       @Override public void onClick(View v) {
         try {
           File gpxfile = new File(Environment.getExternalStorageDirectory() + "/test");
           // mkdirs also creates missing parents; if it fails, the error surfaces as an exception
           // from FileWriter below.
           if (!gpxfile.exists()) gpxfile.mkdirs();
           File file = new File(gpxfile,  "aa.txt");
           // canWrite returns false while the file does not exist yet, so the first tap logs the
           // second message even when the write then succeeds.
           if(file.canWrite()){
             Log.e("DemoActivity", "canWrite");

           }
           else{
             Log.e("DemoActivity", "mocanWrite");

           }

           // false means overwrite, so after each tap the file holds exactly the content below
           // rather than growing.
           BufferedWriter writer = new BufferedWriter(new FileWriter(file, false));
           try {
             String content = "aaa";
             writer.write(content);
             writer.flush();
           } finally {
             // Closed in finally, so the file handle is released even if write or flush throws.
             writer.close();
           }
           Log.e("DemoActivity", "success");
         } catch (Exception e) {
           e.printStackTrace();
           Log.e("DemoActivity", e.getMessage());
         }
       }
     });
  }
}
