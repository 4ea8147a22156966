/*
 * Implements MoreGameCenter by passing the calling activity straight to WebNetInterface.StartWeb.
 */
package com.telrelix.PaymentSdkV2.MoreGame;

import android.app.Activity;

import com.tencent.webnet.WebNetInterface;

public class QQCenter extends MoreGameCenter {

    @Override
    public void enterGameCenter(Activity ctx) {
        WebNetInterface.StartWeb(ctx);
    }

}
