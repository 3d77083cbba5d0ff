/*
 * Backs a two-level expandable list: profile sections are the groups and their rows are the
 * children, and each row is bound into a ProfileRowView with edit and action handlers. The section
 * list is held by reference and changed in place. Edits rewrite row titles or subtitles, the
 * "more" row raises a section's display limit, and add or remove actions insert, replace or delete
 * rows, then call notifyDataSetChanged so the list rebinds. Each user change follows the same
 * path: update the local row model, send the change through AsyncService, then tell the host
 * through ProfileRowSectionAdapterCallback. Requests whose result is not needed share one failure
 * callback, and add requests swap out a placeholder row when the reply arrives.
 */
package com.telvelia.adapter;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.BaseExpandableListAdapter;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.telvelia.AnalyticsGenCallbackHandler;
import com.telvelia.MainActivity;
import com.telvelia.ObjectUtils;
import com.telvelia.OverrideParamsUpdater;
import com.telvelia.managers.BackgroundPairManager;
import com.telvelia.service.AsyncService;
import com.telvelia.utils.DimensionsUtils;
import com.telvelia.utils.TimeUtils;
import com.telvelia.utils.ui.CircleDialog;
import com.telvelia.utils.ui.FontUtils;
import com.telvelia.utils.ui.ProfileHelpers;
import com.telvelia.utils.ui.SimpleTextWatcher;
import com.telvelia.views.ProfileRowView;
import com.bralefen.R;
import com.google.inject.Inject;
import com.taltatia.circle.api.ChangeVisibilityAction;
import com.taltatia.circle.api.EventsService;
import com.taltatia.circle.api.EditInfoDisplay;
import com.taltatia.circle.api.EditInfoV2;
import com.taltatia.circle.api.GenActionInfo;
import com.taltatia.circle.api.GenCallback;
import com.taltatia.circle.api.MultiSelector;
import com.taltatia.circle.api.ProfileFieldValue;
import com.taltatia.circle.api.ProfileRenderRowV2;
import com.taltatia.circle.api.ProfileRenderSectionV2;
import com.taltatia.circle.api.ShowAlertAction;
import com.taltatia.circle.api.Timestamp;
import com.taltatia.circle.api.UserSchool;
import com.taltatia.circle.api.UserWorkPlace;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.jetbrains.annotations.Nullable;

import roboguice.RoboGuice;

/**
 * @brief An Adapter for the ProfileRowV2 UI Widget
 */
public final class ProfileRowSectionAdapter extends BaseExpandableListAdapter {
    private static final String TAG = ProfileRowSectionAdapter.class.getSimpleName();
    private final Context mContext;
    /**
     * The live model shown by the list. setData stores the caller's list by reference, and
     * handlers change its sections and rows directly, so the caller's objects reflect every local
     * edit.
     */
    private List<ProfileRenderSectionV2> mProfileRenderSections;
    private final LayoutInflater mLayoutInflater;
    private final ProfileRowSectionAdapterCallback mCallback;
    private final AsyncService mService;
    /**
     * Singleton that supplies the high and low opaque colours used for titles, icons and
     * backgrounds.
     */
    private final BackgroundPairManager mBackgroundPairManager;

    /**
     * Filled by injectMembers at the end of the constructor. It dispatches generic callbacks and
     * shows the confirmation alerts for remove actions.
     */
    @Inject
    private AnalyticsGenCallbackHandler mGenCallbackHandler;
    /**
     * Also injected at the end of the constructor. It supplies the dialog titles, hints, button
     * labels, toast hints, "more" text and alert definitions used here.
     */
    @Inject
    private OverrideParamsUpdater mOverrideParams;

    /**
     * Named values for the two child view types: 0 for an ordinary row and 1 for the "more" row,
     * matching what getChildType returns.
     */
    private final int TYPE_NORMAL = 0;
    private final int TYPE_MORE = 1;

    /**
     * setData runs before the inflater and callback are assigned. This is harmless because
     * notifyDataSetChanged only informs registered observers, and none exist yet. Injection comes
     * last, so injected fields must not be used earlier in construction.
     */
    public ProfileRowSectionAdapter(Context context, List<ProfileRenderSectionV2> profileRenderRowV2List, ProfileRowSectionAdapterCallback callback,
                                    AsyncService asyncService) {
        mContext = context;
        setData(profileRenderRowV2List);
        mLayoutInflater = LayoutInflater.from(context);
        mCallback = callback;
        mService = asyncService;
        mBackgroundPairManager = BackgroundPairManager.getInstance();
        RoboGuice.getInjector(context).injectMembers(this);
    }

    /**
     * Replaces the whole model by reference and forces a rebind. A section expanded through its
     * "more" row keeps that state only if the same section objects are passed again, because the
     * raised limit is stored in the section itself.
     */
    public void setData(List<ProfileRenderSectionV2> profileRenderSections) {
        mProfileRenderSections = profileRenderSections;
        notifyDataSetChanged();
    }

    @Override
    public int getGroupCount() {
        return mProfileRenderSections.size();
    }

    /**
     * Caps the visible children at the section's limit. With 7 rows and a limit of 5 this returns
     * 5, and the fifth slot becomes the "more" row instead of a real row.
     */
    @Override
    public int getChildrenCount(int groupPosition) {
        ProfileRenderSectionV2 group = mProfileRenderSections.get(groupPosition);
        return Math.min(group.rows.size(), group.maxRowsToDisplay);
    }

    @Override
    @Nullable
    public Object getGroup(int groupPosition) {
        return mProfileRenderSections.get(groupPosition);
    }

    /**
     * Indexes the rows directly, without the display cap, so any position below getChildrenCount
     * maps to the row that is rendered there.
     */
    @Override
    @Nullable
    public Object getChild(int groupPosition, int child) {
        ProfileRenderSectionV2 group = (ProfileRenderSectionV2) getGroup(groupPosition);
        return group.rows.get(child);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    /**
     * Ids are plain positions, so a child id is unique only within its group. Ids shift whenever
     * rows are inserted or removed, which matches hasStableIds returning false.
     */
    @Override
    public long getChildId(int group, int child) {
        return child;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    /**
     * Reuses the recycled header view when the list supplies one and only rebinds the title.
     * setRowTitle also resets the title's colour and font and the header background each time.
     */
    @Override
    @Nullable
    public View getGroupView(int groupPosition, boolean isExpanded, View view, ViewGroup parent) {
        if (view == null) {
            view = mLayoutInflater.inflate(R.layout.profile_section_header, parent, false);
        }
        setRowTitle(view, ((ProfileRenderSectionV2)getGroup(groupPosition)).title);
        return view;
    }

    /**
     * The first section gets its own view type, so its recycled header is never handed to another
     * section or the reverse. The count of 2 below must cover both values returned here.
     */
    @Override
    public int getGroupType(int groupPosition) {
        return groupPosition == 0 ? 0 : 1;
    }

    @Override
    public int getGroupTypeCount() {
        return 2;
    }

    /**
     * Two child types, ordinary and "more", so the list never gives a recycled "more" view to an
     * ordinary row or the reverse.
     */
    @Override
    public int getChildTypeCount() {
        return 2;
    }

    /**
     * A child is the "more" row only when the section has more rows than its limit and this is the
     * last visible slot. Example: 7 rows, limit 5, position 4 gives type 1. With 5 rows and a
     * limit of 5, every position gives 0.
     */
    @Override
    public int getChildType(int groupPosition, int childPosition) {
        ProfileRenderSectionV2 group = (ProfileRenderSectionV2) getGroup(groupPosition);
        return (group.rows.size() > group.maxRowsToDisplay && childPosition == group.maxRowsToDisplay - 1)? 1 : 0;
    }

    /**
     * For the "more" row, the title and background are set only when a fresh view is inflated. The
     * icon, tint, hidden subtitle, hidden karma and click listener are applied on every bind.
     * Tapping it raises the limit to the full row count, so getChildrenCount returns every row and
     * getChildType no longer yields type 1. Ordinary rows reuse the recycled ProfileRowView and
     * rebind it from the current model.
     */
    @Override
    @Nullable
    public View getChildView(final int groupPosition, int childPosition, boolean isExpanded, View groupView, ViewGroup viewGroup) {
        // if group size > max displayed rows and we're the last row, then the more row
        // controller
        if (getChildType(groupPosition, childPosition) == 1) {
            if (groupView == null) {
                groupView = inflateProfileRow(viewGroup);
                ProfileRenderSectionV2 group = (ProfileRenderSectionV2) getGroup(groupPosition);
                // This is one more than the count of rows past the limit, because the "more" row
                // takes a slot a real row would have used. With 7 rows and a limit of 5 it gives 1
                // + (7 − 5) = 3, covering rows 4, 5 and 6.
                int numRemainingRows = 1 + ((group.rows != null ? group.rows.size() : 0) - group.getMaxRowsToDisplay());
                setRowTitle(groupView, mOverrideParams.MORE_CELL_TEXT(numRemainingRows));
                groupView.setBackgroundColor(Color.WHITE);
            }
            ((ImageView)groupView.findViewById(R.id.image_icon)).setImageResource(R.drawable.profile_more);
            ((ImageView)groupView.findViewById(R.id.image_icon)).setColorFilter(BackgroundPairManager.getInstance().getHighOpaqueColor());
            groupView.findViewById(R.id.subtitle).setVisibility(View.GONE);
            ((ProfileRowView)groupView).hideKarma();
            groupView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ProfileRenderSectionV2 group = (ProfileRenderSectionV2) getGroup(groupPosition);
                    // The raised limit is stored on the section object, so the expansion lasts
                    // until the model is replaced.
                    group.maxRowsToDisplay = group.rows.size();
                    notifyDataSetChanged();
                }
            });
        }
        else {
            if(groupView == null){
                groupView = getEmptyRowView(viewGroup);
            }

            ProfileRenderRowV2 profileRenderRow = getRenderRow(groupPosition, childPosition);

            ProfileRenderSectionV2 group = (ProfileRenderSectionV2) getGroup(groupPosition);
            // The cast relies on R.layout.profile_row inflating a ProfileRowView. The "more" path
            // also depends on this through hideKarma.
            ProfileRowView view = (ProfileRowView) groupView;

            presentRow(profileRenderRow, group, view);
        }
        return groupView;
    }

    /**
     * Rows without karmaInfo are drawn according to their title: a title containing "Karma" gets
     * the karma layout, and all others get the plain one. setupEditInfo must run before
     * setupAction. Action handlers that bind the row's own click listener then replace any edit
     * listener, so an action takes over a row that also has edit info.
     */
    private void presentRow(ProfileRenderRowV2 profileRenderRow, ProfileRenderSectionV2 group, ProfileRowView view) {
        // Every row clears any click listener left from a recycled view before the edit and
        // action handlers attach their own. Karma rows skip the edit setup and only get an action
        // handler.
        if (profileRenderRow.karmaInfo == null) {
            if(profileRenderRow.title.contains("Karma")) {
                view.renderKarmaCase(profileRenderRow);
            }
            else {
                view.renderRowWithoutKarma(profileRenderRow);
            }

            view.setOnClickListener(null);
            setupEditInfo(profileRenderRow, group, view);
            setupAction(profileRenderRow, group, view);
        }
        else {
            // Karma info is drawn using the full screen width and height instead of the row's own
            // size.
            view.renderKarmaInfo(profileRenderRow.karmaInfo, DimensionsUtils.getScreenWidth(), DimensionsUtils.getScreenHeight());
            view.setOnClickListener(null);
            setupAction(profileRenderRow, group, view);
        }
    }

    /**
     * Ordinary rows allow titles of up to four lines. The "more" row is inflated without this
     * limit.
     */
    private View getEmptyRowView(ViewGroup viewGroup) {
        View groupView = inflateProfileRow(viewGroup);

        ((TextView)groupView.findViewById(R.id.title)).setMaxLines(4);
        return groupView;
    }

    /**
     * Shared by section headers and the "more" row. It sets text, colour, font and background
     * together, so both get the same styling.
     */
    private void setRowTitle(View view, String title) {
        ((TextView)view.findViewById(R.id.title)).setText(title);
        ((TextView)view.findViewById(R.id.title)).setTextColor(mBackgroundPairManager.getHighOpaqueColor());
        FontUtils.setProximaNova((TextView) view.findViewById(R.id.title));

        view.setBackgroundColor(mBackgroundPairManager.getLowOpaqueColor());

    }

    /**
     * Inflates with attachToRoot set to false, so the list adds the view itself while the parent's
     * layout params still apply.
     */
    private View inflateProfileRow(ViewGroup viewGroup) {
        View groupView;
        groupView = mLayoutInflater.inflate(R.layout.profile_row, viewGroup, false);
        return groupView;
    }

    private ProfileRenderRowV2 getRenderRow(int groupPosition, int childPosition) {
        return (ProfileRenderRowV2) getChild(groupPosition, childPosition);
    }

    @Override
    /** disabling row clicks since we use individual handlers for action and edit */
    public boolean isChildSelectable(int i, int i2) {
        return false;
    }



    /**
     * Binds the row click to an editor chosen by which value the old field holds: a string, a
     * timestamp or a selector. In each case the confirmed result is written into the row model,
     * sent with updateMyProfileV2 and reported through onProfileRowSectionEdited. If the row has
     * no edit info, or none of the three values is set, no edit listener is attached.
     */
    private void setupEditInfo(final ProfileRenderRowV2 profileRenderRow, final ProfileRenderSectionV2 group, final ProfileRowView view) {
        if (profileRenderRow.edit != null) {
            final EditInfoV2 editInfo = profileRenderRow.edit;
            final ProfileFieldValue profileFieldValue = editInfo.oldValue;

            final TextView currentTextView;
            // The display setting decides which text view the dialogs update. Through
            // updateProfileRenderRow, it also decides which model field is rewritten, so the
            // screen and the model stay in step across rebinds.
            if (editInfo.display.getEnum().equals(EditInfoDisplay.Enum.TITLE)) {
                currentTextView = (TextView) view.findViewById(R.id.title);
            } else {
                currentTextView = (TextView) view.findViewById(R.id.subtitle);
            }

            if (profileFieldValue.isSetStrValue()) {

                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ProfileHelpers.getStringEditDialog(v.getContext(), currentTextView, profileRenderRow.edit.property, true, new ObjectUtils.Arrow<String, Void>() {
                            @Override
                            public Void withArg(String s) {
                                // The model is updated before sending, so a later rebind of a
                                // recycled view shows the new text. profileFieldValue is the
                                // oldValue object itself, so the next edit starts from this value.
                                updateProfileRenderRow(profileRenderRow, s);
                                profileFieldValue.setStrValue(s);
                                mService.updateMyProfileV2(editInfo, profileFieldValue, mOnFailureCallback);
                                mCallback.onProfileRowSectionEdited();
                                return null;
                            }
                        }, mOverrideParams).show();
                    }
                });
            }
            else if (profileFieldValue.isSetTimestamp()) {

                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ProfileHelpers.getDatePickerDialog(v.getContext(),
                                mOverrideParams, profileFieldValue.getTimestamp(),
                                new DatePickerDialog.OnDateSetListener() {
                                    @Override
                                    public void onDateSet(DatePicker datePicker, int year, int monthOfYear, int dayOfMonth) {
                                        ProfileHelpers.handleBirthdayEdit(currentTextView, year, monthOfYear, dayOfMonth, new ObjectUtils.Arrow<Timestamp, Void>() {
                                            @Override
                                            public Void withArg(Timestamp birthday) {
                                                // The short date string is reparsed with the pattern
                                                // yyyy-MM-dd and shown as "MMM dd, yyyy". For
                                                // example, "1990-03-07" becomes "Mar 07, 1990" in an
                                                // English locale. If the string does not parse, it
                                                // is shown unchanged.
                                                String birthdayString = TimeUtils.formatShortAbsolute(birthday);
                                                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                                                SimpleDateFormat targetSdf = new SimpleDateFormat("MMM dd, yyyy");
                                                try {
                                                    Date date = sdf.parse(birthdayString);
                                                    updateProfileRenderRow(profileRenderRow, targetSdf.format(date));
                                                } catch (ParseException e) {
                                                    updateProfileRenderRow(profileRenderRow, birthdayString);
                                                }
                                                // The timestamp is what gets sent, not the text
                                                // shown in the row.
                                                profileFieldValue.setTimestamp(birthday);
                                                mService.updateMyProfileV2(editInfo, profileFieldValue, mOnFailureCallback);
                                                mCallback.onProfileRowSectionEdited();
                                                return null;
                                            }
                                        });
                                    }
                                }
                        ).show();
                    }
                });
            }
            else if (profileFieldValue.isSetSelector()) {

                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        final MultiSelector selector = profileFieldValue.getSelector();
                        ProfileHelpers.getMultiSelectorDialog(v.getContext(), selector, new ObjectUtils.Arrow<CharSequence, Void>() {
                            @Override
                            public Void withArg(CharSequence options) {
                                // Unlike the other two branches, no setter is called on
                                // profileFieldValue here. It is sent as it stands once the dialog
                                // returns the chosen options text.
                                updateProfileRenderRow(profileRenderRow, options.toString());
                                currentTextView.setText(options);
                                mService.updateMyProfileV2(editInfo, profileFieldValue, mOnFailureCallback);
                                mCallback.onProfileRowSectionEdited();
                                return null;
                            }
                        }, mOverrideParams).show();
                    }
                });
            }
        }
    }

    /**
     * Writes to the same field that setupEditInfo chose for the on-screen text view. Title-display
     * edits change the title, and all others change the subtitle.
     */
    private void updateProfileRenderRow(ProfileRenderRowV2 profileRenderRow, String updateText) {
        if (profileRenderRow.edit.display.getEnum().equals(EditInfoDisplay.Enum.TITLE)) {
            profileRenderRow.title = updateText;
        }
        else {
            profileRenderRow.subtitle = updateText;
        }
    }

    /**
     * Hides the whole accessory area first, so a recycled view never keeps a toggle from its
     * previous row. It then binds by the action's set field. The change-visibility case binds only
     * its toggle button and leaves any row edit listener in place, while every other handled case
     * replaces the row click listener. Set fields with no case here get no handler.
     */
    private void setupAction(final ProfileRenderRowV2 profileRenderRow, final ProfileRenderSectionV2 group, View view) {
        if (profileRenderRow.action != null) {
            final GenActionInfo action = profileRenderRow.action;

            View accessoryContainer = view.findViewById(R.id.accessory_container);

            // first since we're recycling views and we don't wanna leave garbage around
            ObjectUtils.setVisibilityRecursively(accessoryContainer, View.GONE);

            switch (action.getSetField()) {
                case CHANGE_VISIBILITY:
                    setClickListenterChangeVisibility(view, profileRenderRow, (ViewParent) accessoryContainer);
                    break;
                case BLOCK_USER:
                    setClickListenerBlockUser(view);
                    break;
                case GEN_CALLBACK:
                    setClickListenerGenCallback(view, profileRenderRow);
                    break;
                case ADD_SCHOOL:
                    setClickListenerAddSchool(profileRenderRow, group, view, mLayoutInflater);
                    break;
                case ADD_WORK:
                    setClickListenerAddWork(profileRenderRow, group, view, mLayoutInflater);
                    break;
                // Both remove cases share one handler, which tells them apart with
                // isSetRemoveSchool.
                case REMOVE_SCHOOL:
                    setClickListenerRemoveSchoolWork(profileRenderRow, group, view, action);
                    break;
                case REMOVE_WORK:
                    setClickListenerRemoveSchoolWork(profileRenderRow, group, view, action);
                    break;
                case CONNECT_FACEBOOK:
                    setClickListenerConnectFacebook(view);
                    break;
                case CONNECT_TWITTER:
                    setClickListenerConnectTwitter(view);
                    break;
                case CONNECT_GOOGLE_PLUS:
                    setClickListenerConnectGPlus(view);
                    break;
            }
        } else {
            ObjectUtils.setVisibilityRecursively(view.findViewById(R.id.accessory_container), View.GONE);
        }
    }

    /**
     * Shows the toggle and its ancestors up to the accessory container, then draws its current
     * state. Each tap flips isVisible.
     */
    private void setClickListenterChangeVisibility(View view, final ProfileRenderRowV2 profileRenderRow, ViewParent accessoryContainer) {
        final GenActionInfo action = profileRenderRow.action;
        final ChangeVisibilityAction changeVisibilityAction = action.getChangeVisibility();

        ImageView visibilityToggleButton = (ImageView) view.findViewById(R.id.visibility_switch);
        // show the toggle and its parents up to the accessory container
        ObjectUtils.setVisibilityRecursively(visibilityToggleButton, accessoryContainer,
                View.VISIBLE);

        setupVisibilityButton(visibilityToggleButton, changeVisibilityAction.isVisible);

        visibilityToggleButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is changed in place on the action object. The notifyDataSetChanged
                // below rebinds this row, and setupVisibilityButton then redraws the icon from the
                // new value. The toast hint reflects the state after the flip.
                changeVisibilityAction.setIsVisible(! changeVisibilityAction.isVisible);
                String hint = changeVisibilityAction.isVisible ? mOverrideParams.BIO_VISIBLE_HINT()
                            : mOverrideParams.BIO_INVISIBLE_HINT();
                Toast.makeText(v.getContext(), hint, Toast.LENGTH_SHORT).show();
                mService.changeVisibilityV2(changeVisibilityAction, mOnFailureCallback);
                mCallback.onProfileRowSectionEdited();
                notifyDataSetChanged();

            }
        });
    }

    /**
     * Picks the icon only from the flag, so the row must be rebound to refresh it after a change.
     */
    private void setupVisibilityButton(ImageView visibilityButton, boolean isVisible) {
        visibilityButton.setImageResource(isVisible ? R.drawable.button_visible_state : R.drawable.button_invisible_state);
    }

    /**
     * Reads the callback when clicked rather than when bound, so it uses whatever action the row
     * holds at that moment. Karma rows pass an extra true to the handler.
     */
    private void setClickListenerGenCallback(View view, final ProfileRenderRowV2 profileRenderRow) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GenCallback callback = profileRenderRow.action.getGenCallback();
                if (profileRenderRow.karmaInfo == null) {
                    mGenCallbackHandler.handleCallback(callback, null);
                } else {
                    mGenCallbackHandler.handleCallback(callback, null, true);
                }
            }
        });
    }

    /**
     * Hands the Facebook connection to MainActivity.startInstanceForFacebook, using the adapter's
     * stored context rather than the clicked view's.
     */
    private void setClickListenerConnectFacebook(View view) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainActivity.startInstanceForFacebook(mContext);
            }
        });
    }

    /**
     * Google Plus and Twitter connections are handed to the host through the callback interface.
     */
    private void setClickListenerConnectGPlus(View view) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCallback.onGooglePlusClicked();
            }
        });
    }

    private void setClickListenerConnectTwitter(View view) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCallback.onTwitterClicked();
            }
        });
    }

    /**
     * Each tap inflates a new dialog view, so field contents never carry over between dialogs. The
     * Add button starts disabled, and the watcher attached after show enables it only while the
     * trimmed school name is not empty. Start and end years are optional.
     */
    private void setClickListenerAddSchool(final ProfileRenderRowV2 profileRenderRow, final ProfileRenderSectionV2 group,
                                           View view, final LayoutInflater inflater) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final View addSchoolView = inflater.inflate(R.layout.add_school_dialog, null);

                EditText schoolNameEditText = (EditText) ObjectUtils.getElementById(addSchoolView, R.id.school_name);
                schoolNameEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_WORDS);

                setHintHelper(addSchoolView, R.id.school_name, mOverrideParams.SCHOOL_NAME_TEXT());
                setHintHelper(addSchoolView, R.id.school_start_year, mOverrideParams.YEAR_STARTED_TEXT());
                setHintHelper(addSchoolView, R.id.school_end_year, mOverrideParams.YEAR_ENDED_TEXT());

                CircleDialog.Builder builder = new CircleDialog.Builder(v.getContext());
                builder.setView(addSchoolView);
                builder.setTitle(mOverrideParams.ADD_SCHOOL_TITLE());
                builder.setNegativeButton(mOverrideParams.CANCEL_TEXT(), null);
                builder.setPositiveButton(mOverrideParams.ADD_TEXT(), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // Empty fields are skipped by processEditText. A blank year leaves
                        // setStartYear or setEndYear uncalled rather than storing a default.
                        final UserSchool userSchool = new UserSchool();
                        processEditText(addSchoolView, R.id.school_name, new ObjectUtils.Arrow<String, Void>() {
                            @Override
                            public Void withArg(String name) {
                                userSchool.name = name;
                                return null;
                            }
                        });
                        processEditTextNum(addSchoolView, R.id.school_start_year, new ObjectUtils.Arrow<Integer, Void>() {
                            @Override
                            public Void withArg(Integer year) {
                                userSchool.setStartYear(year);
                                return null;
                            }
                        });
                        processEditTextNum(addSchoolView, R.id.school_end_year, new ObjectUtils.Arrow<Integer, Void>() {
                            @Override
                            public Void withArg(Integer year) {
                                userSchool.setEndYear(year);
                                return null;
                            }
                        });
                        addUserSchool(userSchool, group, profileRenderRow);
                        mCallback.onProfileRowSectionEdited();
                    }
                });

                // disabled if editText is empty
                builder.getPositiveButton().setEnabled(false);
                builder.show();

                // Attached after show. Until the first text change, the button stays disabled from
                // the line above.
                schoolNameEditText.addTextChangedListener(getAddSchoolWorkTextWatcher(builder));
            }
        });
    }

    private void setHintHelper(View view, int elementId, String hint) {
        ((TextView)view.findViewById(elementId)).setHint(hint);
    }

    /**
     * Trims the text and calls the arrow only when something remains, so empty or whitespace-only
     * input never reaches it. A null Editable is handled the same way.
     */
    private static void processEditText(View view, int elementId, final ObjectUtils.Arrow<String, Void> editTextArrow) {
        EditText userPositionEditText = (EditText) ObjectUtils.getElementById(view, elementId);
        Editable userPositionEditable = userPositionEditText.getText();

        if (userPositionEditable != null) {
            String userPosition = userPositionEditable.toString().trim();

            if (!userPosition.isEmpty()) {
                editTextArrow.withArg(userPosition);
            }
        }
    }

    /**
     * Adds integer parsing on top of processEditText. For example, "  2004 " is trimmed to "2004"
     * and passed as 2004. Text that Integer.parseInt cannot read throws NumberFormatException.
     */
    private static void processEditTextNum(View view, int elementId, final ObjectUtils.Arrow<Integer, Void> editTextArrow) {
        processEditText(view, elementId, new ObjectUtils.Arrow<String, Void>() {
            @Override
            public Void withArg(String s) {
                editTextArrow.withArg(Integer.parseInt(s));
                return null;
            }
        });
    }

    /**
     * Shows a placeholder row titled with the school name straight away, then asks the service to
     * add the school. The reply replaces the placeholder at the recorded index.
     */
    private void addUserSchool(UserSchool userSchool, ProfileRenderSectionV2 profileRenderGroup,
                               ProfileRenderRowV2 profileRenderRow) {

        // add a "loading" type row
        ProfileRenderRowV2 newRow = new ProfileRenderRowV2();
        newRow.title = mOverrideParams.TEXT_WHILE_ADDING_SCHOOL(userSchool.name);
        newRow.subtitle = mOverrideParams.SCHOOL_TEXT();
        int location = addSchoolWorkDummyRow(profileRenderGroup, profileRenderRow, newRow);
        mService.addSchool(userSchool, getAddSchoolWorkCallback(location, profileRenderGroup));
        mCallback.onProfileRowSectionEdited();
    }

    /**
     * Inserts the placeholder just above the action row and raises the limit so both stay visible.
     * Example: an action row at index 3 with a limit of 3 gives location 3. After insertion the
     * placeholder is at 3, the action row at 4, and the limit becomes max(3, 3 + 2) = 5. The
     * returned index is the one the add callback later overwrites.
     */
    private int addSchoolWorkDummyRow(ProfileRenderSectionV2 group, ProfileRenderRowV2 renderRow, ProfileRenderRowV2 newRow) {
        int location = group.rows.indexOf(renderRow);
        group.rows.add(location, newRow);
        group.maxRowsToDisplay = Math.max(group.maxRowsToDisplay, location + 2);
        notifyDataSetChanged();
        return location;
    }

    private EventsService.CircleAsyncService.ResultCallback<ProfileRenderRowV2> getAddSchoolWorkCallback(
            final int location, final ProfileRenderSectionV2 group) {
        return new AsyncService.Callback<ProfileRenderRowV2>() {
            @Override
            public void call(ProfileRenderRowV2 renderRowV2) {
                // The index was fixed at insertion time. It points at the placeholder only if no
                // earlier row has been added or removed since then.
                group.rows.set(location, renderRowV2);
                notifyDataSetChanged();
            }
            @Override
            public boolean onError(Exception e) {
                // On failure the host is told, and the placeholder row stays in the list.
                mCallback.onProfileEditFailed();
                return true;
            }
        };
    }

    /**
     * Shared by the school and work dialogs. The positive button is enabled exactly when the
     * watched field holds non-whitespace text.
     */
    private TextWatcher getAddSchoolWorkTextWatcher(final CircleDialog.Builder builder) {
        return new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                builder.getPositiveButton().setEnabled(charSequence.toString().trim().length() > 0);
            }
        };
    }

    /**
     * Follows the school dialog, with an extra position field. Only the employer name gates the
     * Add button; position and both years are optional.
     */
    private void setClickListenerAddWork(final ProfileRenderRowV2 profileRenderRow, final ProfileRenderSectionV2 group,
                                         View view, final LayoutInflater inflater) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final View addWorkView = inflater.inflate(R.layout.add_work_dialog_view, null);

                EditText workPlaceNameEditText = (EditText) ObjectUtils.getElementById(addWorkView, R.id.work_place_name);
                workPlaceNameEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_WORDS);

                setHintHelper(addWorkView, R.id.work_place_name, mOverrideParams.EMPLOYER_TEXT());
                setHintHelper(addWorkView, R.id.work_place_position, mOverrideParams.POSITION_TEXT());
                setHintHelper(addWorkView, R.id.work_place_start_year, mOverrideParams.YEAR_STARTED_TEXT());
                setHintHelper(addWorkView, R.id.work_place_end_year, mOverrideParams.YEAR_ENDED_TEXT());

                CircleDialog.Builder builder = new CircleDialog.Builder(v.getContext());
                builder.setTitle(mOverrideParams.ADD_WORK_TITLE());
                builder.setView(addWorkView);
                builder.setPositiveButton(mOverrideParams.ADD_TEXT(), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        final UserWorkPlace workPlace = new UserWorkPlace();
                        processEditText(addWorkView, R.id.work_place_name, new ObjectUtils.Arrow<String, Void>() {
                            @Override
                            public Void withArg(String name) {
                                workPlace.company = name;
                                return null;
                            }
                        });
                        processEditText(addWorkView, R.id.work_place_position, new ObjectUtils.Arrow<String, Void>() {
                            @Override
                            public Void withArg(String position) {
                                workPlace.position = position;
                                return null;
                            }
                        });
                        processEditTextNum(addWorkView, R.id.work_place_start_year, new ObjectUtils.Arrow<Integer, Void>() {
                            @Override
                            public Void withArg(Integer year) {
                                workPlace.setStartYear(year);
                                return null;
                            }
                        });
                        processEditTextNum(addWorkView, R.id.work_place_end_year, new ObjectUtils.Arrow<Integer, Void>() {
                            @Override
                            public Void withArg(Integer year) {
                                workPlace.setEndYear(year);
                                return null;
                            }
                        });
                        addUserWorkPlace(workPlace, group, profileRenderRow);
                        mCallback.onProfileRowSectionEdited();
                    }
                });
                builder.setNegativeButton(mOverrideParams.CANCEL_TEXT(), null);
                // positive button is disabled until a name is entered
                builder.getPositiveButton().setEnabled(false);

                builder.show();

                workPlaceNameEditText.addTextChangedListener(getAddSchoolWorkTextWatcher(builder));
            }
        });
    }

    /**
     * Same placeholder-then-replace flow as addUserSchool, with the placeholder titled by the
     * company name.
     */
    private void addUserWorkPlace(UserWorkPlace userWorkPlace, ProfileRenderSectionV2 profileRenderGroup,
                                  ProfileRenderRowV2 profileRenderRowV2) {
        // add a "loading" type row
        ProfileRenderRowV2 newRow = new ProfileRenderRowV2();
        newRow.title = mOverrideParams.TEXT_WHILE_ADDING_WORK(userWorkPlace.company);
        newRow.subtitle = mOverrideParams.WORKPLACE_TEXT();
        int location = addSchoolWorkDummyRow(profileRenderGroup, profileRenderRowV2, newRow);
        mService.addWorkPlace(userWorkPlace, getAddSchoolWorkCallback(location, profileRenderGroup));
        mCallback.onProfileRowSectionEdited();
    }

    /**
     * The alert shown depends on whether the action is a school removal, and the removal runs only
     * from the alert's confirm runnable. If neither remove field is set, confirming only reports
     * an edit to the host.
     */
    private void setClickListenerRemoveSchoolWork(final ProfileRenderRowV2 profileRenderRow, final ProfileRenderSectionV2 group,
                                                  View view, final GenActionInfo action) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShowAlertAction showAlertAction =
                        action.isSetRemoveSchool() ? mOverrideParams.REMOVE_SCHOOL_POPUP()
                        : mOverrideParams.REMOVE_WORKPLACE_POPUP();
                mGenCallbackHandler.handleShowAlertAction(showAlertAction, new Runnable() {
                    @Override
                    public void run() {
                        if (action.isSetRemoveSchool()) {
                            removeSchool(action.getRemoveSchool().value, group, profileRenderRow);
                        } else if (action.isSetRemoveWork()) {
                            removeWorkPlace(action.getRemoveWork().value, group, profileRenderRow);
                        }
                        mCallback.onProfileRowSectionEdited();
                    }
                }, null);
            }
        });
    }

    /**
     * The row is removed locally right after the request is sent, without waiting for the reply. A
     * failure is only reported through mOnFailureCallback.
     */
    private void removeSchool(UserSchool userSchool, ProfileRenderSectionV2 profileRenderGroup,
                               ProfileRenderRowV2 profileRenderRow) {
        mService.removeSchool(userSchool, mOnFailureCallback);
        removeSchoolWorkRow(profileRenderGroup, profileRenderRow);
        mCallback.onProfileRowSectionEdited();
    }

    /**
     * List.remove by object removes the first row equal to renderRow and does nothing if no such
     * row is present.
     */
    private void removeSchoolWorkRow(ProfileRenderSectionV2 group, ProfileRenderRowV2 renderRow) {
        group.rows.remove(renderRow);
        notifyDataSetChanged();
    }

    private void removeWorkPlace(UserWorkPlace userWorkPlace, ProfileRenderSectionV2 profileRenderGroup,
                                 ProfileRenderRowV2 profileRenderRowV2) {
        mService.removeWorkPlace(userWorkPlace, mOnFailureCallback);
        removeSchoolWorkRow(profileRenderGroup, profileRenderRowV2);
        mCallback.onProfileRowSectionEdited();
    }

    /**
     * Blocking is handed entirely to the host.
     */
    private void setClickListenerBlockUser(View view) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCallback.onBlockUserClicked();
            }
        });
    }

    /**
     * Shared by every request whose result is not needed. Success is ignored, and any error is
     * reported to the host as a failed profile edit.
     */
    private final EventsService.CircleAsyncService.ResultCallback<Void> mOnFailureCallback =
            new EventsService.CircleAsyncService.ResultCallback<Void>() {
                @Override
                public void onResult(Void aVoid) {
                    // do nothing
                }
                @Override
                public boolean onError(Exception e) {
                    mCallback.onProfileEditFailed();
                    return true;
                }
            };

    /**
     * Hooks the host must implement. onProfileRowSectionEdited follows each profile change made
     * here, and onProfileEditFailed follows any request that reports an error.
     */
    public interface ProfileRowSectionAdapterCallback {
        public void onTwitterClicked();

        public void onGooglePlusClicked();

        public void onBlockUserClicked();

        public void onProfileEditFailed();

        public void onProfileRowSectionEdited();
    }
}
