// Stand-in for MuPDF's viewer (com.artifex.mupdf.viewer.DocumentActivity, published off Maven
// Central). No PDF renderer here: it opens the document given as the intent's data and shows its
// name in a TextView built in code, or why it could not be opened.
package com.artifex.mupdf.viewer;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import java.io.FileInputStream;
import java.io.InputStream;

public class DocumentActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView name = new TextView(this);
        name.setGravity(Gravity.CENTER);
        Uri uri = getIntent().getData();
        try (InputStream in = "file".equals(uri.getScheme())
                ? new FileInputStream(uri.getPath()) : getContentResolver().openInputStream(uri)) {
            name.setText(uri.getLastPathSegment());
        } catch (Exception e) {
            name.setText("Cannot open document: " + e.getMessage());
        }
        setContentView(name);
    }
}
