/*
 * Text editor for a new post on a white card, with the signed-in author's row and an optional
 * photo. Setting a photo from a URL or a file loads it into the image view and then switches the
 * layout to photo mode. In that mode the image is visible, the text field and tint view sit 200dp
 * lower, and the text and author row turn white. switchMode decides whether the keyboard shows for
 * the chosen post kind, and getText returns the trimmed text.
 */
package com.telvelia.views;

import android.content.Context;
import android.graphics.Color;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.telvelia.ActiveSession;
import com.telvelia.managers.Preferences;
import com.telvelia.managers.ProfileManager;
import com.telvelia.utils.DimensionsUtils;
import com.telvelia.utils.ui.FontUtils;
import com.telvelia.utils.ui.UiUtils;
import com.bralefen.R;
import com.taltatia.circle.api.ProfileV2;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.io.File;

public final class AddPostEditTextView extends RelativeLayout {
    private EditText mEditText;
    private ImageView mImage;
    private ProfileIdRow mProfileIdRow;


    public AddPostEditTextView(Context context) {
        super(context);
    }

    public AddPostEditTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AddPostEditTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        mEditText = (EditText) findViewById(R.id.addpost_edittext);
        mProfileIdRow = (ProfileIdRow) findViewById(R.id.profile_id_row);
        mImage = (ImageView) findViewById(R.id.addpost_image);

        setBackgroundColor(Color.WHITE);

        FontUtils.setMuseoSlab(mEditText);
        mEditText.setHintTextColor(Color.parseColor("#CBCDCF"));

        // Without a profile for the active session, the author row is left as inflated.
        final ProfileV2 me = ProfileManager.getInstance().getProfile(ActiveSession.getActiveSessionId());
        if (me != null) {
            mProfileIdRow.setProfile(me);
        }
    }

    public void setHint(String hint) {
        mEditText.setHint(hint);
    }

    public String getText() {
        // The text is trimmed, so input of only spaces comes back as an empty string.
        return mEditText.getText().toString().trim();
    }

    public void setImageFromUrl(String uri) {
        renderPostPhotoUsingPicasso(Picasso.with(getContext()).load(uri));
        // This runs right away, not when the image arrives, because the load is asynchronous; the
        // photo layout applies even if loading fails.
        onEditTextImageSet();
    }

    public void setImageFromFile(File file) {
        renderPostPhotoUsingPicasso(Picasso.with(getContext()).load(file));
        onEditTextImageSet();
    }

    private void onEditTextImageSet() {
        mImage.setVisibility(View.VISIBLE);

        LayoutParams layoutParams = (LayoutParams) mEditText.getLayoutParams();
        // Only the top margin changes, to a fixed 200dp, so repeated calls leave the same layout.
        layoutParams.setMargins(
                layoutParams.leftMargin,
                DimensionsUtils.dipToPixels(200),
                layoutParams.rightMargin,
                layoutParams.bottomMargin);

        // The tint view gets the same 200dp top margin as the text field, so both start at the
        // same offset.
        layoutParams = (LayoutParams) findViewById(R.id.tint_view).getLayoutParams();
        layoutParams.setMargins(
                layoutParams.leftMargin,
                DimensionsUtils.dipToPixels(200),
                layoutParams.rightMargin,
                layoutParams.bottomMargin);

        findViewById(R.id.tint_view).setBackgroundColor(getResources().getColor(R.color.addpost_tint_color));
        mEditText.setHintTextColor(Color.parseColor("#55FFFFFF"));
        mEditText.setTextColor(Color.WHITE);
        mProfileIdRow.setWhiteText(true);
    }

    private void renderPostPhotoUsingPicasso(RequestCreator request) {
        // fit defers the load until mImage has a measured size and then resizes the image to it;
        // centerCrop fills those bounds and crops the overflow.
        request
                .fit()
                .centerCrop()
                .into(mImage);
        // Drops the white background set in onFinishInflate once a photo is used.
        UiUtils.setBackgroundForView(this, null);
    }

    public void switchMode(AddPostCategoriesView.Mode mode) {
        switch (mode) {
            case POST:
                // This is the same flag that AddPostCategoriesView.showTipIfNeeded sets when it
                // shows the post tip: the keyboard opens only once that flag is stored, and is
                // hidden otherwise.
                if (Preferences.getInstance().getBoolean("show_add_post_category_tip_post", false)) {
                    UiUtils.showKeyboard(mEditText);
                } else {
                    UiUtils.hideKeyboard(getContext(), getWindowToken());
                }
                break;
            case ASK:
                UiUtils.hideKeyboard(getContext(), getWindowToken());
                break;
            case SHARE:
                UiUtils.hideKeyboard(getContext(), getWindowToken());
                break;
        }
    }

    public void addTextWatcher(TextWatcher watcher) {
        mEditText.addTextChangedListener(watcher);
    }

    public void showKeyboard() {
        UiUtils.showKeyboard(mEditText);
    }
}
