/*
 * Dispatches a click to one of five actions chosen by b, casting c and d to whatever that action
 * needs. The actions are: forwarding the click to another view, forwarding it to a captioned image
 * card view, opening a URL, handing a home block's link to a listener, or toggling a selectable
 * number through a holder's listener. The URL action prefers a Custom Tab. It falls back to a
 * plain VIEW intent when the context is an Activity or a themed wrapper, and otherwise only logs.
 */
package com.braze.ui.inappmessage.views;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Patterns;
import android.view.ContextThemeWrapper;
import android.view.View;
import androidx.browser.customtabs.CustomTabColorSchemeParams;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;


import com.braze.models.cards.CaptionedImageCard;
import com.braze.ui.widget.CaptionedImageCardView;

import app.play.SelectableNumber;
import app.play.SelectedNumberAdapter;

import app.extensions.Browser;
import home.HomeBlockActionListener;

import nl.delotto.eurojackpot.R;
import nl.jalsatra.android.core.api.cms.homepage.HomePageBlock;

import app.helpers.AmountFormatter;


import kotlin.jvm.internal.Intrinsics;
import logging.Logger;

// Shared click listener; b selects which call site's handler runs.
public final class a_2 implements View.OnClickListener {

    /**
     * Values 0 to 3 pick a specific action; any other value runs the number-toggle branch. In that
     * case c and d must be a selection view holder and a selectable number, or the casts fail.
     */
    public final int b;
    public final Object c;
    public final Object d;

    public a_2(int b, Object c, Object d) {
        this.b = b;
        this.c = c;
        this.d = d;
    }

    @Override
    public final void onClick(View view) {
        Object target = this.c;
        Object data = this.d;
        switch (this.b) {
            // Clicks the view held in d, not c.
            case 0:
                ((View) data).performClick();
                break;
            case 1:
                ((CaptionedImageCardView) target).performClick();
                break;
            case 2: {
                String url = (String) target;
                View anchor = (View) data;
                Intrinsics.checkNotNullParameter(anchor, "$view");

                // Only strings that match the platform web URL pattern are opened; anything else
                // is logged and dropped.
                if (Patterns.WEB_URL.matcher(url).matches()) {
                    Uri uri = Uri.parse(url);
                    Intrinsics.checkNotNullExpressionValue(uri, "parse(this)");
                    Context context = anchor.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "ctx");
                    if (Browser.canUseCustomTabs(context)) {
                        CustomTabsIntent.Builder intentBuilder = new CustomTabsIntent.Builder();
                        CustomTabColorSchemeParams.Builder colorSchemeBuilder = new CustomTabColorSchemeParams.Builder();
                        // Primary colour, forced fully opaque.
                        colorSchemeBuilder.setToolbarColor(ContextCompat.getColor(context, R.color.colorPrimary) | 0xff000000);
                        intentBuilder.setDefaultColorSchemeParams(colorSchemeBuilder.build());
                        // In the Custom Tabs protocol this shows the page title in the toolbar.
                        intentBuilder.setShowTitle(true);
                        // The tab fades when it is closed.
                        intentBuilder.setExitAnimations(context, android.R.anim.fade_in, android.R.anim.fade_out);
                        intentBuilder.build().launchUrl(context, uri);
                    } else if (!(context instanceof Activity)
                            && !(context instanceof ContextThemeWrapper)) {
                        // Reached when Custom Tabs are unavailable and the context is neither an
                        // Activity nor a ContextThemeWrapper; no activity start is attempted.
                        Logger.INSTANCE.log(AmountFormatter.concat("URL ", url, " not opened"));
                    } else {
                        try {
                            // If no installed app handles the VIEW intent, the exception is caught
                            // and the URL is only logged.
                            context.startActivity(new Intent("android.intent.action.VIEW", uri));
                        } catch (ActivityNotFoundException e) {
                            Logger.INSTANCE.log(AmountFormatter.concat("URL ", url, " not opened because no activity can it"));
                        }
                    }
                } else {
                    Logger.INSTANCE.log(AmountFormatter.concat("URL ", url, " not opened because it is not a valid one."));
                }
                break;
            }
            case 3: {
                HomeBlockActionListener listener = (HomeBlockActionListener) target;
                HomePageBlock block = (HomePageBlock) data;
                Intrinsics.checkNotNullParameter(listener, "this$0");
                Intrinsics.checkNotNullParameter(block, "$block");
                Intrinsics.checkNotNullExpressionValue(view, "view");
                String url = block.getLink().getUrl();
                // The listener gets the view that was actually tapped, together with the block's
                // link URL.
                listener.onLinkClick(view, url);
                break;
            }
            default: {
                SelectedNumberAdapter.SelectionViewHolder holder = (SelectedNumberAdapter.SelectionViewHolder) target;
                SelectableNumber selectableNumber = (SelectableNumber) data;
                Intrinsics.checkNotNullParameter(holder, "this$0");
                Intrinsics.checkNotNullParameter(selectableNumber, "$selectableNumber");

                SelectedNumberAdapter.ItemClickListener listener = holder.getListener();
                // With no listener registered, the click is ignored.
                if (listener == null) {
                    return;
                }

                // Sends a new SelectableNumber with the flag flipped and leaves d as it was; for
                // example, number 7 with selected false yields number 7 with selected true.
                listener.onSelected(new SelectableNumber(selectableNumber.getNumber(), !selectableNumber.getSelected()));
            }
        }
    }
}
