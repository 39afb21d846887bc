// Stand-in for Stripe's Android SDK (com.stripe:stripe-android), written for this project.
package com.stripe.android.view;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.stripe.android.model.Card;
import com.stripe.android.model.PaymentMethodCreateParams;

/**
 * Card number, expiry (MM/YY) and CVC fields in a row. It collects no postal code.
 */
public class CardInputWidget extends LinearLayout {
    private final EditText numberEdit;
    private final EditText expiryEdit;
    private final EditText cvcEdit;

    public CardInputWidget(Context context) {
        this(context, null);
    }

    public CardInputWidget(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CardInputWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        numberEdit = addField("Card number", InputType.TYPE_CLASS_NUMBER, 2f);
        expiryEdit = addField("MM/YY", InputType.TYPE_CLASS_DATETIME, 1f);
        cvcEdit = addField("CVC", InputType.TYPE_CLASS_NUMBER, 1f);
    }

    private EditText addField(String hint, int inputType, float weight) {
        EditText edit = new EditText(getContext());
        edit.setId(generateViewId());
        edit.setHint(hint);
        edit.setInputType(inputType);
        addView(edit, new LayoutParams(0, LayoutParams.WRAP_CONTENT, weight));
        return edit;
    }

    /**
     * Both postal code setters have empty bodies in this stub and ignore their argument, so no
     * postal code field ever appears, unlike Stripe's widget, which shows and checks one when
     * these are enabled.
     */
    public void setPostalCodeEnabled(boolean enabled) {
    }

    public void setPostalCodeRequired(boolean required) {
    }

    /**
     * The typed card, or null while a field is empty or the expiry is not MM/YY.
     */
    public Card getCard() {
        String number = numberEdit.getText().toString().replace(" ", "");
        String cvc = cvcEdit.getText().toString().trim();
        String[] expiry = expiryEdit.getText().toString().trim().split("/");
        if (number.isEmpty() || cvc.isEmpty() || expiry.length != 2
                || !expiry[0].matches("[0-9]{1,2}") || !expiry[1].matches("[0-9]{2,4}")) {
            return null;
        }
        return new Card(number, Integer.parseInt(expiry[0]), Integer.parseInt(expiry[1]), cvc);
    }

    public PaymentMethodCreateParams getPaymentMethodCreateParams() {
        Card card = getCard();
        return card == null ? null : new PaymentMethodCreateParams(card);
    }
}
