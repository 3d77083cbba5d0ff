/*
 * Runs a screen for writing a feed post. The user first picks a category from an expandable list
 * of sections. That list slides off to the left, and a text box with optional Facebook and Twitter
 * toggles takes its place. Pressing post sends the message, the share-service map and the chosen
 * category through the async service, with a spinner shown in the post button's place. On success,
 * or when the service reports a duplicate post, the code may first ask once to turn on sharing,
 * then either opens the sharing activity or simply closes the activity; the toggles persist in
 * preferences and write the user's choice into the share-service states sent with the post.
 */
package com.telvelia.feedv3;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.DataSetObserver;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.BaseExpandableListAdapter;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import com.telvelia.ComplexCallbackHandler;
import com.telvelia.FragmentBackHandler;
import com.telvelia.BaseFragment;
import com.telvelia.ObjectUtils;
import com.telvelia.avatar.AvatarPresenter;
import com.telvelia.feedv3.views.navbar.FeedSmallNavBar;
import com.telvelia.managers.SerializableStore;
import com.telvelia.postsharing.FacebookTwitterPostActivity;
import com.telvelia.service.AsyncService;
import com.telvelia.task.GetLocationNameTask;
import com.telvelia.utils.AnalyticsV3;
import com.telvelia.utils.ui.CircleAnimationUtils;
import com.telvelia.utils.ui.CircleDialog;
import com.telvelia.utils.ui.FontUtils;
import com.telvelia.utils.ui.SimpleAnimationListener;
import com.telvelia.utils.ui.SimpleTextWatcher;
import com.telvelia.views.CircleNavbarTextButton;
import com.telvelia.views.KeepKeyboardEditText;
import com.bralefen.R;
import com.google.inject.Inject;
import com.taltatia.circle.api.EventsService;
import com.taltatia.circle.api.DuplicatePostException;
import com.taltatia.circle.api.FeedItem;
import com.taltatia.circle.api.PostCategorySection;
import com.taltatia.circle.api.PostCategoryV2;
import com.taltatia.circle.api.ShareServiceState;
import com.taltatia.circle.api.ShareServiceType;
import com.nineoldandroids.view.ViewHelper;

import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import roboguice.inject.InjectView;

/**
 * Fragment that owns the whole add-post flow; mCategory decides which half of the layout is shown,
 * since a null category keeps the chooser and a set one shows the editor.
 */
public class FeedAddPostFragment extends BaseFragment implements FragmentBackHandler {

    @Inject
    private AvatarPresenter mAvatarPresenter;
    /**
     * Used both as the initial checked state of each share toggle and as the preference default
     * when no choice was stored, so a user who never touched a toggle does not share.
     */
    public static final boolean DEFAULT_TOGGLE_BUTTON_STATE = false;
    @InjectView(R.id.nav_bar)
    private FeedSmallNavBar mNavBar;
    @InjectView(R.id.facebook_toggle)
    private ToggleButton mFacebookToggle;
    @InjectView(R.id.twitter_toggle)
    private ToggleButton mTwitterToggle;
    @InjectView(R.id.category_chooser)
    private ExpandableListView mCategoryChooserGrid;
    @InjectView(R.id.textContent)
    private KeepKeyboardEditText mEdit;
    @InjectView(R.id.share_container)
    private View mShareContainer;
    @Inject
    private ComplexCallbackHandler mComplexCallbackHandler;
    @Inject
    private SerializableStore<String> mCityName;
    @Inject
    private AnalyticsV3 mAnalyticsV3;
    /**
     * Looked up from the nav bar in present() rather than injected, so it stays null until
     * onViewCreated reaches that call; the text watcher and toggleSpinner both depend on it.
     */
    private Button mPostButton;
    @Inject
    private AsyncService mService;
    /**
     * Spinner shown in the post button's place while a submission is in flight.
     */
    private ImageView mTopRightSpinner;
    /**
     * Built once per view creation with only the discard question as its title; maybeBack adds the
     * yes and no buttons each time it shows the dialog.
     */
    private CircleDialog.Builder mDialogBuilder;
    /**
     * Null until the user taps a category row; it is saved and restored with instance state and
     * passed along with the post.
     */
    private PostCategoryV2 mCategory = null;
    private static final String CATEGORY = "category-key";
    /**
     * Holds the item the service returned for a successful post, which is forwarded to the sharing
     * activity; the duplicate-post path does not set it.
     */
    private FeedItem mFeedItem;
    /**
     * Attached to each category row; the row carries its PostCategoryV2 as a tag set at bind time,
     * so a recycled row always reports the category it currently shows.
     */
    private final View.OnClickListener mCategoryClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            mCategory = (PostCategoryV2) v.getTag(R.integer.category_tag);

            View view = mCategoryChooserGrid;
            int[] pos = new int[2];
            view.getLocationOnScreen(pos);
            // Slides the list left by its on-screen x plus its width, so its right edge ends at
            // the screen's left edge; a list at x=0 that is 720 pixels wide moves by -720.
            TranslateAnimation animate = new TranslateAnimation(0, -(pos[0] + view.getWidth()), 0, 0);
            animate.setDuration(200);
            animate.setAnimationListener(new SimpleAnimationListener() {
                @Override
                public void onAnimationEnd(Animation animation) {
                    // The chooser is hidden only after the slide finishes, so the editor appears
                    // once the list is out of view.
                    showEditText();
                }
            });
            mCategoryChooserGrid.startAnimation(animate);
        }
    };

    /**
     * Serves both buttons of the discard dialog: the negative answer keeps the draft and toggles
     * the soft keyboard, while any other button closes the activity.
     */
    DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            if (which == DialogInterface.BUTTON_NEGATIVE) {
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(
                        Context.INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(0, 0);
            } else {
                finishActivity();
            }
        }

    };
    /**
     * Share-service states keyed by service, taken from the override params; a service with no
     * entry gets no visible toggle and is skipped by the sharing nudges.
     */
    private Map<ShareServiceType, ShareServiceState> mShareServiceMap;

    /**
     * Switches from the chooser to the editor and updates the banner title and the hint for the
     * chosen category.
     */
    private void showEditText() {
        mCategoryChooserGrid.setVisibility(View.GONE);
        mShareContainer.setVisibility(View.VISIBLE);
        mEdit.setVisibility(View.VISIBLE);
        mNavBar.setBannerText(mOverrideParams.MAKE_POST_TITLE());
        mEdit.setHint(getTextHint());
        // Focus and the keyboard request wait 200 ms instead of running at once, and getActivity()
        // is read inside the runnable when it finally runs.
        mEdit.postDelayed(new Runnable() {
            @Override
            public void run() {
                mEdit.requestFocus();
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(
                        Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(mEdit, InputMethodManager.SHOW_IMPLICIT);
            }
        }, 200);
    }

    /**
     * Builds an intent for the add-post activity; the activity argument only serves as the
     * intent's context.
     */
    public static Intent createUsingProfileAndBanner(Activity activity) {
        return new Intent(activity, FeedAddPostActivity.class);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The same "feed-post" key is also used as an extra name in sharePost.
        outState.putSerializable(CATEGORY, mCategory);
        outState.putSerializable("feed-post", mFeedItem);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        if (savedInstanceState != null) {
            mCategory = (PostCategoryV2) savedInstanceState.getSerializable(CATEGORY);
            mFeedItem = (FeedItem) savedInstanceState.getSerializable("feed-post");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mDialogBuilder = new CircleDialog.Builder(getActivity())
                .setCancelable(true)
                .setCancelableOnTouchOutside(true)
                .setTitle(mOverrideParams.DISCARD_POST_ASK());
        return inflater.inflate(R.layout.feed_add_post, null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Must be read before the toggles are set up below, because forNonNullState looks up
        // states in this map.
        mShareServiceMap = mOverrideParams.ADD_POST_SHARE_SERVICES();

        List<PostCategorySection> sections = mOverrideParams.POST_CATEGORY_SECTIONS();

        mCategoryChooserGrid.setAdapter(new MyBaseExpandableListAdapter(sections,
                mAvatarPresenter,
                mCategoryClickListener,
                mCategoryChooserGrid));

        mNavBar.setBannerText(mOverrideParams.POSTING_CATEGORY_TITLE());

        // The category is read here because onViewStateRestored runs later; a restored category
        // skips the chooser.
        if (savedInstanceState != null) {
            mCategory = (PostCategoryV2) savedInstanceState.getSerializable(CATEGORY);
        }
        if (isCategoryChosen()) {
            showEditText();
        }
        // Both toggles start unchecked and hidden; only services with a state in the share map
        // become visible and get their stored value.
        mFacebookToggle.setChecked(DEFAULT_TOGGLE_BUTTON_STATE);
        mTwitterToggle.setChecked(DEFAULT_TOGGLE_BUTTON_STATE);
        mFacebookToggle.setVisibility(View.GONE);
        mTwitterToggle.setVisibility(View.GONE);
        forNonNullState(ShareServiceType.SHARE_FACEBOOK, new ObjectUtils.Arrow<ShareServiceState, Void>() {
            @Override
            public Void withArg(ShareServiceState shareServiceState) {
                setupButton("add-post-fb-toggle", mFacebookToggle);
                return null;
            }
        });

        forNonNullState(ShareServiceType.SHARE_TWITTER, new ObjectUtils.Arrow<ShareServiceState, Void>() {
            @Override
            public Void withArg(ShareServiceState shareServiceState) {
                setupButton("add-post-twitter-toggle", mTwitterToggle);
                return null;
            }
        });

        mTopRightSpinner = (ImageView) view.findViewById(R.id.post_spinner);

        // present() assigns mPostButton, which the text watcher registered further down depends
        // on.
        present();

        // A city name cached under CITY_KEY is used at once; otherwise a location lookup runs in
        // the background, and only a non-null, non-empty result updates the subtitle.
        String city = mCityName.get(GetLocationNameTask.CITY_KEY);
        if (city != null) {
            setCityNames(city);
        } else {
            GetLocationNameTask locationNameTask = new GetLocationNameTask() {
                @Override
                protected void onPostExecute(String city) {
                    super.onPostExecute(city);
                    if (city == null || city.isEmpty()) return;
                    setCityNames(city);
                }
            };
            locationNameTask.execute();
        }

        // Counts this opening of the add-post screen in analytics, passing mOpenedFromBack along
        // with the counter name.
        mAnalyticsV3.notBackgroundIncrement(mOpenedFromBack, "timesUserOpensAddPost");

        mEdit.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence text, int i, int i2, int i3) {
                // Whitespace-only text counts as empty: "   " leaves the button disabled at half
                // opacity, while " a " enables it at full opacity.
                if (text.toString().trim().length() == 0) {
                    mPostButton.setEnabled(false);
                    ViewHelper.setAlpha(mPostButton, 0.5f);
                } else {
                    mPostButton.setEnabled(true);
                    ViewHelper.setAlpha(mPostButton, 1f);
                }
            }
        });
    }

    private boolean isCategoryChosen() {
        return mCategory != null;
    }

    private void setCityNames(String city) {
        mNavBar.setSubText(mOverrideParams.POSTING_CATEGORY_SUBTITLE(city));
    }

    /**
     * Falls back to an empty hint when no category is chosen or the chosen category carries no
     * hint.
     */
    private String getTextHint() {
        //noinspection ConstantConditions
        return mCategory != null && mCategory.isSetTextHint() ? mCategory.getTextHint() : "";
    }

    /**
     * The listener is attached before the stored value is loaded. A stored true therefore moves
     * the toggle off its unchecked start and fires the listener, which copies the choice into the
     * share-service state. A stored false changes nothing and fires nothing.
     */
    private void setupButton(String string, ToggleButton button) {
        button.setVisibility(View.VISIBLE);

        button.setOnCheckedChangeListener(getOnCheckedChangeListener(string));

        loadToggleButtonState(button, string);
    }

    /**
     * Reads the toggle's last saved value by its preference key, defaulting to unchecked.
     */
    private void loadToggleButtonState(ToggleButton toggleButton, String toggleButtonKey) {
        final boolean isChecked =
                mPreferences.getBoolean(toggleButtonKey,
                        DEFAULT_TOGGLE_BUTTON_STATE);
        toggleButton.setChecked(isChecked);
    }

    /**
     * The returned listener saves every change under the given key and then maps that key back to
     * its service; a key other than the two toggle keys is only saved.
     */
    private CompoundButton.OnCheckedChangeListener getOnCheckedChangeListener(final String toggleButtonKey) {
        return new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, final boolean isChecked) {
                mPreferences.putBoolean(toggleButtonKey,
                        isChecked);
                if (toggleButtonKey.equals("add-post-fb-toggle")) {
                    changeState(isChecked, ShareServiceType.SHARE_FACEBOOK);
                } else if (toggleButtonKey.equals("add-post-twitter-toggle")) {
                    changeState(isChecked, ShareServiceType.SHARE_TWITTER);
                }
            }

            private void changeState(final boolean isChecked, ShareServiceType type) {
                forNonNullState(type, new ObjectUtils.Arrow<ShareServiceState, Void>() {
                    @Override
                    public Void withArg(ShareServiceState shareServiceState) {
                        shareServiceState.setUserSelected(isChecked);
                        return null;
                    }
                });
            }
        };
    }

    /**
     * Runs the function on the given type's state only when the share map holds a non-null entry
     * for that type.
     */
    private void forNonNullState(ShareServiceType facebook, ObjectUtils.Arrow<ShareServiceState, Void> function) {
        if (isStateSet(facebook)) {
            function.withArg(getState(facebook));
        }
    }

    private ShareServiceState getState(ShareServiceType type) {
        return mShareServiceMap.get(type);
    }

    private boolean isStateSet(ShareServiceType type) {
        return getState(type) != null;
    }

    /**
     * An empty or whitespace-only draft closes the screen straight away; otherwise the discard
     * dialog is shown and the listener field decides what happens.
     */
    private void maybeBack() {
        if (getMessage().trim().length() == 0) {
            finishActivity();
        } else
            mDialogBuilder.setNegativeButton(mOverrideParams.NO_TEXT(), listener)
                    .setPositiveButton(mOverrideParams.YES_TEXT(), listener).create().show();
    }

    /**
     * Makes the editor usable, sends a back press inside the text box to the same discard check
     * the fragment's back handling uses, and starts the post button at half opacity to match the
     * empty text.
     */
    private void present() {
        mEdit.setEnabled(true);
        mEdit.setSelected(true);
        mEdit.setBackTextListener(new KeepKeyboardEditText.onBackPressedInTextListener() {
            @Override
            public void backIsPressedInText() {
                maybeBack();
            }
        });

        final View.OnClickListener addPostListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitPost();
            }
        };
        mPostButton = (CircleNavbarTextButton) mNavBar.findViewById(R.id.post_button);
        mPostButton.setText(mOverrideParams.POST_TEXT());
        mPostButton.setOnClickListener(addPostListener);
        ViewHelper.setAlpha(mPostButton, 0.5f);
    }

    public void submitPost() {

        final String message = getMessage();

        // This guard matters even though the button is disabled for empty text, because the retry
        // dialog in showAddPostError calls this method directly.
        if (message.trim().length() == 0) return;

        // The spinner replaces the button here and is hidden again only on error; on success the
        // flow goes on to close the activity.
        toggleSpinner(true);

        EventsService.CircleAsyncService.ResultCallback<FeedItem> callback =
                new EventsService.CircleAsyncService.ResultCallback<FeedItem>() {
                    @Override
                    public void onResult(FeedItem result) {
                        Toast.makeText(getActivity(), mOverrideParams.POST_ADDED(), Toast.LENGTH_LONG).show();
                        mFeedItem = result;
                        sharePostHelper();
                    }

                    @Override
                    public boolean onError(Exception e) {
                        toggleSpinner(false);
                        // A duplicate-post error still leads into the sharing flow, but mFeedItem
                        // keeps whatever value it already had, which may be null.
                        if(e instanceof DuplicatePostException){
                            sharePostHelper();
                        } else {
                            showAddPostError();
                        }
                        return true;
                    }
                };

        mService.addFeedPostV4(message,
                mShareServiceMap, mCategory, callback);
    }

    /**
     * Swaps the post button for a spinning indicator while busy, and when done clears the rotation
     * before hiding the spinner.
     */
    private void toggleSpinner(boolean isSpinnerVisible) {
        if (isSpinnerVisible) {
            mPostButton.setVisibility(View.GONE);
            mTopRightSpinner.setVisibility(View.VISIBLE);
            CircleAnimationUtils.infiniteRotate(getActivity(), mTopRightSpinner);
        } else {
            mPostButton.setVisibility(View.VISIBLE);
            mTopRightSpinner.clearAnimation();
            mTopRightSpinner.setVisibility(View.GONE);
        }
    }

    private String getMessage() {
        return mEdit.getText().toString();
    }

    /**
     * The nudges run only when the override params ask for them and the "is-first-post-key"
     * preference is still true, its default; the flag is cleared before nudging, so later posts go
     * straight to sharePost.
     */
    private void sharePostHelper() {
        if (mOverrideParams.ASK_FOR_SHARING_AFTER_FIRST_POST() && mPreferences.getBoolean("is-first-post-key", true)) {
            mPreferences.putBoolean("is-first-post-key", false);
            nudgeFacebook();
        } else {
            sharePost();
        }
    }

    /**
     * Asks about Facebook only when its toggle is off and the service has a state; accepting
     * checks the toggle, whose listener saves the choice and marks the state selected, and either
     * answer then moves on to the Twitter nudge.
     */
    private void nudgeFacebook() {
        final Runnable nudgeTwitterRunnable = new Runnable() {
            @Override
            public void run() {
                nudgeTwitter();
            }
        };

        if (!isFacebookChecked() &&
                isStateSet(ShareServiceType.SHARE_FACEBOOK)) {
            mComplexCallbackHandler.handleShowAlertAction(mOverrideParams.ALERT_FOR_FB_SHARING(),
                    new Runnable() {
                        @Override
                        public void run() {
                            mFacebookToggle.setChecked(true);
                            nudgeTwitterRunnable.run();
                        }
                    },
                    nudgeTwitterRunnable);
        } else {
            //jump straight to next
            nudgeTwitterRunnable.run();
        }
    }

    /**
     * Follows the same pattern as the Facebook nudge; both answers end in sharePost, so the chain
     * always ends by closing the activity.
     */
    private void nudgeTwitter() {
        final Runnable submitPostRunnable = new Runnable() {
            @Override
            public void run() {
                sharePost();
            }
        };

        if (!isTwitterChecked() &&
                isStateSet(ShareServiceType.SHARE_TWITTER)) {
            mComplexCallbackHandler.handleShowAlertAction(mOverrideParams.ALERT_FOR_TWITTER_SHARING(),
                    new Runnable() {
                        @Override
                        public void run() {
                            mTwitterToggle.setChecked(true);
                            submitPostRunnable.run();
                        }
                    },
                    submitPostRunnable);
        } else {
            //jump straight to next
            submitPostRunnable.run();
        }
    }

    /**
     * Reads the toggles at this moment, so choices made during the nudges count. The sharing
     * activity is started before this one finishes and gets the message, the returned feed item
     * and both flags.
     */
    private void sharePost() {
        final boolean toFacebook = isFacebookChecked();
        final boolean toTwitter = isTwitterChecked();

        if (toFacebook || toTwitter) {
            final Intent intent = new Intent(getActivity(), FacebookTwitterPostActivity.class);
            intent.putExtra("message-key", getMessage());
            intent.putExtra("to_facebook", toFacebook);
            intent.putExtra("feed-post", mFeedItem);
            intent.putExtra("to-twitter-key", toTwitter);
            startActivity(intent);
            finishActivity();
        } else {
            finishActivity();
        }
    }

    private boolean isTwitterChecked() {
        return mTwitterToggle.isChecked();
    }

    private boolean isFacebookChecked() {
        return mFacebookToggle.isChecked();
    }

    /**
     * Hides the text box, cancels the service's pending calls, then closes the activity with a
     * fade transition; every exit from this screen goes through here.
     */
    private void finishActivity() {
        mEdit.setVisibility(View.INVISIBLE);
        mService.cancelAll();
        getActivity().finish();
        getActivity().overridePendingTransition(R.anim.fade_in, R.anim.fade_out_1000);
    }

    /**
     * Offers a retry that calls submitPost again with the current text; the close button has no
     * listener and only dismisses the dialog.
     */
    private void showAddPostError() {
        new CircleDialog.Builder(getActivity())
                .setTitle(mOverrideParams.WHOOPS())
                .setMessage(mOverrideParams.SOMETHING_WRONG_GENERAL())
                .setPositiveButton(mOverrideParams.TRY_AGAIN_TEXT(), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        submitPost();
                    }
                })
                .setNegativeButton(mOverrideParams.CLOSE_TEXT(), null)
                .show();
    }

    /**
     * Defers every back press to maybeBack, which either closes at once or asks first.
     */
    @Override
    public boolean onBackPressed() {
        maybeBack();
        return false;
    }

    /**
     * Cancels outstanding service calls and avatar loads before the fragment goes away.
     */
    @Override
    public void onDestroy() {
        mService.cancelAll();
        mAvatarPresenter.cancelAll();
        super.onDestroy();
    }

    /**
     * Adapter that shows each PostCategorySection as a group and its subcategories as children;
     * group and child ids are simply their positions.
     */
    private static class MyBaseExpandableListAdapter extends BaseExpandableListAdapter {
        private final List<PostCategorySection> sections;
        private final View.OnClickListener mOnClickListener;
        /**
         * Holds the position of the most recently expanded group, updated in onGroupExpanded.
         */
        private int mLastExpanded = -42;
        private final AvatarPresenter mAvatarPresenter;
        private final ExpandableListView mListView;

        public MyBaseExpandableListAdapter(@NotNull List<PostCategorySection> sections,
                                           @NotNull AvatarPresenter avatarPresenter,
                                           @NotNull View.OnClickListener onClickListener,
                                           @NotNull ExpandableListView listView) {
            this.sections = sections;
            mOnClickListener = onClickListener;
            mAvatarPresenter = avatarPresenter;
            mListView = listView;
        }

        @Override
        public int getGroupCount() {
            return sections.size();
        }

        @Override
        public int getChildrenCount(int groupPosition) {
            return getSection(groupPosition).getSubCategoriesSize();
        }

        private PostCategorySection getSection(int groupPosition) {
            return (PostCategorySection) getGroup(groupPosition);
        }

        /**
         * Ignores a null observer instead of passing it to the base class.
         */
        @Override
        public void unregisterDataSetObserver(DataSetObserver observer) {
            if (observer != null) {
                super.unregisterDataSetObserver(observer);
            }
        }

        /**
         * Records each expanded group's position so that a later expansion of a different group
         * can collapse it through the list view.
         */
        @Override
        public void onGroupExpanded(int groupPosition) {
            super.onGroupExpanded(groupPosition);

            if (groupPosition != mLastExpanded &&
                    mLastExpanded != 42) {
                mListView.collapseGroup(mLastExpanded);
            }

            mLastExpanded = groupPosition;
        }

        @Override
        @Nullable
        public Object getGroup(int groupPosition) {
            return sections.get(groupPosition);
        }

        @Override
        @Nullable
        public Object getChild(int groupPosition, int childPosition) {
            return getSection(groupPosition).getSubCategories().get(childPosition);
        }

        @Override
        public long getGroupId(int groupPosition) {
            return groupPosition;
        }

        @Override
        public long getChildId(int groupPosition, int childPosition) {
            return childPosition;
        }

        @Override
        public boolean hasStableIds() {
            return true;
        }

        /**
         * Child rows are not selectable; their taps reach the category click listener set on each
         * CategoryView.
         */
        @Override
        public boolean isChildSelectable(int groupPosition, int childPosition) {
            return false;
        }

        @Override
        @Nullable
        public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
            return fixGroupConvertView(convertView, parent).loadSection(getSection(groupPosition), isExpanded);
        }

        /**
         * Reuses the recycled view when there is one; otherwise builds a new header wired to the
         * shared avatar presenter.
         */
        @NotNull
        private SectionHeaderView fixGroupConvertView(@Nullable View convertView, @NotNull ViewGroup parent) {
            SectionHeaderView sectionHeaderView = (SectionHeaderView) convertView;
            if (sectionHeaderView == null) {
                Context context = parent.getContext();
                assert context != null;
                sectionHeaderView = new SectionHeaderView(context, mAvatarPresenter);
            }
            return sectionHeaderView;
        }

        @Override
        @Nullable
        public View getChildView(int groupPosition,
                                 int childPosition,
                                 boolean isLastChild,
                                 View convertView,
                                 ViewGroup parent) {
            // The click listener is attached only when a row is created; recycled rows keep it,
            // and loadCategoryRow refreshes the tag that listener reads.
            CategoryView categoryView = (CategoryView) convertView;
            if (categoryView == null) {
                categoryView = new CategoryView(parent.getContext());
                categoryView.setOnClickListener(mOnClickListener);
            }
            return categoryView.loadCategoryRow((PostCategoryV2) getChild(groupPosition, childPosition), isLastChild);
        }

        /**
         * Row for one category, with separate padding views so the last row of a section can be
         * spaced differently.
         */
        private static class CategoryView extends RelativeLayout {
            private final ImageView mImageView;
            private final TextView mTextView;
            private final View mNormalPadding;
            private final View mLastPadding;

            public CategoryView(Context context) {
                super(context);
                inflate(context, R.layout.category_view, this);
                mImageView = (ImageView) ObjectUtils.getElementById(this, R.id.image_view);
                mTextView = (TextView) ObjectUtils.getElementById(this, R.id.text_view);
                FontUtils.setAllerLite(mTextView);
                mNormalPadding = ObjectUtils.getElementById(this, R.id.normal_padding);
                mLastPadding = ObjectUtils.getElementById(this, R.id.last_padding);
            }

            public CategoryView loadCategoryRow(PostCategoryV2 category, boolean isLast) {
                // The tag is what mCategoryClickListener reads to learn which category was chosen.
                setTag(R.integer.category_tag, category);
                mTextView.setText(Html.fromHtml(category.getTitle()));

                // Exactly one padding view is visible: the last child of a group shows the
                // last-row padding and every other row the normal one.
                mNormalPadding.setVisibility(isLast ? GONE : VISIBLE);
                mLastPadding.setVisibility(isLast ? VISIBLE : GONE);
                return this;
            }
        }

        /**
         * Header row of a section showing its image, title and subtitle.
         */
        public static class SectionHeaderView extends RelativeLayout {
            private final ImageView mIcon;
            private final TextView mTitle;
            private final TextView mSubtitle;
            private final AvatarPresenter mAvatarPresenter;

            public SectionHeaderView(Context context, @NotNull AvatarPresenter avatarPresenter) {
                super(context);
                mAvatarPresenter = avatarPresenter;
                inflate(context, R.layout.section_header_layout, this);
                mIcon = (ImageView) ObjectUtils.getElementById(this, R.id.image_view);
                mTitle = (TextView) ObjectUtils.getElementById(this, R.id.title);
                mSubtitle = (TextView) ObjectUtils.getElementById(this, R.id.subtitle);
                FontUtils.setAller(mTitle);
                FontUtils.setAllerLite(mSubtitle);
            }

            public SectionHeaderView loadSection(PostCategorySection section, boolean isExpanded) {
                //TODO handle expanded
                mAvatarPresenter.present(section.getImageUrl(), mIcon);
                String title = section.getTitle();
                // A missing title or subtitle is shown as empty text rather than being passed to
                // Html.fromHtml as null.
                if(title == null) title = "";
                mTitle.setText(Html.fromHtml(title));
                String subtitle = section.getSubtitle();
                if(subtitle == null) subtitle = "";
                mSubtitle.setText(Html.fromHtml(subtitle));
                return this;
            }
        }
    }

    enum Category {
        NEWS,
        EVENT,
        GENERAL,
        QUESTION
    }
}
