/*
 * Activity built on NPFragmentActivity; its onCreate adds nothing beyond the superclass.
 */
package com.mirivex.app.pages;

import android.os.Bundle;

import com.mirivex.share.components.NPFragmentActivity;

public class CommonFragmentActivity extends NPFragmentActivity {

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

}
