/*
 * Collects text in a SpannableStringBuilder. Each setter records a pending style for the current
 * piece. append and into commit that piece with its spans and clear the pending state. into then
 * adds any whole-text styles before it sets the text, so getBuilder, the setters, append and
 * finally into must be called in that order.
 */
package com.im.omyk.view;

import android.graphics.Typeface;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AlignmentSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.widget.TextView;

/**
 * Builds styled text piece by piece: getBuilder(text) starts with a first piece, append(text)
 * starts the next one, and each setter styles the piece last started. Styles set on an empty
 * first piece (getBuilder("")) apply to the whole text.
 */
public class RxTextTool {

    public static Builder getBuilder(CharSequence text) {
        return new Builder(text);
    }

    public static class Builder {
        private final SpannableStringBuilder result = new SpannableStringBuilder();
        /**
         * The pending text, not yet in result; commit copies it in.
         */
        private CharSequence piece;
        private int color;
        private boolean colorSet;
        private boolean bold;
        private Layout.Alignment align;
        /**
         * Filled only by styles set on an empty first piece; into spans them over the full result
         * at the end.
         */
        private boolean wholeBold;
        private Layout.Alignment wholeAlign;

        private Builder(CharSequence text) {
            piece = text == null ? "" : text;
        }

        public Builder setBold() {
            bold = true;
            return this;
        }

        public Builder setAlign(Layout.Alignment alignment) {
            align = alignment;
            return this;
        }

        public Builder setForegroundColor(int color) {
            this.color = color;
            colorSet = true;
            return this;
        }

        public Builder append(CharSequence text) {
            commit();
            piece = text == null ? "" : text;
            return this;
        }

        /** Finishes the text and shows it in the view. */
        public void into(TextView textView) {
            commit();
            if (wholeBold) span(new StyleSpan(Typeface.BOLD), 0);
            if (wholeAlign != null) span(new AlignmentSpan.Standard(wholeAlign), 0);
            textView.setText(result);
        }

        private void commit() {
            int start = result.length();
            // An empty piece at the very start has no range to span, so its bold and alignment are
            // kept for the whole text. Its colour is not kept, because commit clears colorSet.
            if (piece.length() == 0 && start == 0) {
                wholeBold |= bold;
                if (align != null) wholeAlign = align;
            } else {
                result.append(piece);
                // Spans run from start to the new end, so they cover only the piece just appended:
                // result "ab" plus piece "cd" gets spans over 2..4.
                if (colorSet) span(new ForegroundColorSpan(color), start);
                if (bold) span(new StyleSpan(Typeface.BOLD), start);
                if (align != null) span(new AlignmentSpan.Standard(align), start);
            }
            // Clearing the pending state here stops a style from carrying over to the next piece.
            piece = "";
            colorSet = false;
            bold = false;
            align = null;
        }

        private void span(Object span, int start) {
            // A zero-length range gets no span, so an empty later piece stays unstyled.
            // EXCLUSIVE_EXCLUSIVE keeps text inserted at the span's edges outside it.
            if (result.length() > start) result.setSpan(span, start, result.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }
}
