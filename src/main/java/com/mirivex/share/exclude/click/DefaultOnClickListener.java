/*
 * Base click listener whose instance initializer registers a waiting-dialog handler for each
 * instance.
 */
package com.mirivex.share.exclude.click;

public abstract class DefaultOnClickListener extends AsyncProcessOnClickListener {
    {
        add(new AutoSpinningProcessHandler());
    }
}
