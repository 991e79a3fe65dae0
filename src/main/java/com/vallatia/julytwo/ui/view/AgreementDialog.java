/*
 * Shows a modal agreement prompt with a title, a message and agree/disagree buttons, and reports
 * which button was tapped to an AgreementListener. Callers store texts with setContent and a
 * callback with setListener, then call show(). onCreate inflates the layout and finds the views,
 * and show() writes the stored texts into them. In mode 1 the message becomes fixed text with two
 * tappable links, each opening MyWebview. Touching outside does not dismiss it.
 */
package com.vallatia.julytwo.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.vallatia.julytwo.ui.activity.MyWebview;
import com.threeybaowhfour.lcb.julytwo.R;

public class AgreementDialog extends Dialog {
    /**
     * Called only from the button clicks. Neither button dismisses the dialog, so the listener
     * must call dismiss() if the prompt should close.
     */
    public interface AgreementListener {
        void onAgree();
        void onDisagree();
    }
    /**
     * Used to start MyWebview from the link spans and to read the transparent highlight color.
     */
    Context context;

    public AgreementDialog(@NonNull Context context) {
        super(context, R.style.CustomDialog);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_user_dialog);
        setCanceledOnTouchOutside(false);
        initViews();
    }

    /**
     * Only stores the values; nothing reaches the views until show() runs applyTexts, so call this
     * before show(). Mode 1 ignores messageText, and any other mode shows it as plain text.
     */
    public void setContent(String titleText,
                           String messageText,
                           String agreeText,
                           String disagreeText,
                           int mode){
        this.titleText = titleText;
        this.messageText = messageText;
        this.agreeText = agreeText;
        this.disagreeText = disagreeText;
        this.mode = mode;
    }

    /**
     * A null text makes the matching TextView show nothing.
     */
    private void applyTexts() {
        if(mode==1) {
            // applyLinks replaces messageView's text, so each show() shows it once.
            applyLinks();
        }else{
            messageView.setText(messageText);
        }
        agreeButton.setText(agreeText);
        disagreeButton.setText(disagreeText);
        titleView.setText(titleText);
    }

    private void applyLinks(){
        //创建SpannableString对象
        SpannableString agreedsp=new SpannableString("请您在使用星辰行情前仔细阅读并同意");
        SpannableString protsp=new SpannableString("《用户许可协议》");
        // The span covers the whole bracketed title, from 0 to its length.
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text appended beside it from joining the link.
        protsp.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                context.startActivity(
                        new Intent(context, MyWebview.class)
                                .putExtra("share", "xxx5")
                                .putExtra("title", "用户协议")
                                .putExtra("url", "http://terms.example/public/static/xy/user.html")
                );
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // Draws the link blue with no underline, replacing the default link look set by
                // super.updateDrawState.
                ds.setColor(Color.BLUE);
                ds.setUnderlineText(false);}
        },0,protsp.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        SpannableString andsp=new SpannableString("和");
        SpannableString prisp=new SpannableString("《隐私政策说明》");
        // Built the same way as the agreement link, but opens the privacy page with its own title.
        prisp.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                context.startActivity(
                        new Intent(context, MyWebview.class)
                                .putExtra("share", "xxx5")
                                .putExtra("title", "隐私政策")
                                .putExtra("url", "http://terms.example/public/static/xy/privacy.html")
                );
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.BLUE);
                ds.setUnderlineText(false);}
        },0,prisp.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // The order of setText and the three appends gives lead-in, agreement link, joining word,
        // privacy link. The spans survive because append keeps Spanned text intact.
        messageView.setText(agreedsp);
        messageView.append(protsp);
        messageView.append(andsp);
        messageView.append(prisp);
        // A transparent highlight stops the link area from flashing a color when pressed.
        messageView.setHighlightColor(context.getResources().getColor(R.color.transparent));
        // Without LinkMovementMethod the ClickableSpans would not receive taps.
        messageView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Defaults to 0, which means plain text until setContent sets 1.
     */
    private int mode;

    private void initViews() {
        titleView = findViewById(android.support.coreui.R.id.title);
        messageView = findViewById(R.id.msg);
        agreeButton = findViewById(R.id.ty);
        disagreeButton = findViewById(R.id.dontty);
        agreeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The null check means a tap made before setListener does nothing instead of
                // crashing.
                if(listener!=null)
                    listener.onAgree();
            }
        });
        disagreeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener!=null)
                    listener.onDisagree();
            }
        });
    }

    @Override
    public void show() {
        // On the first showing super.show() triggers onCreate, which finds the views. Calling
        // applyTexts before it would write into null views.
        super.show();
        applyTexts();
    }

    /**
     * Returns this so it can be chained after the constructor.
     */
    public AgreementDialog setListener(AgreementListener listener) {
        this.listener = listener;
        return this;
    }

    public AgreementListener listener;

    TextView titleView, messageView;
    TextView agreeButton, disagreeButton;
    private String titleText, messageText, agreeText, disagreeText;
}
