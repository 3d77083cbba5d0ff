/*
 * Renders one profile detail row in one of four modes: a karma bar with a value bubble, a karma
 * title and subtitle, an uppercase button, or a plain row with icon, title and subtitle. Children
 * are cached in onFinishInflate, so each render method needs inflation to have finished first.
 * renderKarmaCase picks a mode from the row title's text and falls back to renderRowWithoutKarma,
 * while renderKarmaInfo draws the bar. Each mode sets the visibility of every cached child, so a
 * recycled row can switch modes.
 */
package com.telvelia.views;

import android.content.Context;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.PaintDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RectShape;
import android.text.Html;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvelia.managers.BackgroundPairManager;
import com.telvelia.utils.DimensionsUtils;
import com.telvelia.utils.ui.FontUtils;
import com.bralefen.R;
import com.taltatia.circle.api.KarmaInfo;
import com.taltatia.circle.api.KarmaRange;
import com.taltatia.circle.api.ProfileRenderRowV2;
import com.squareup.picasso.Picasso;

public final class ProfileRowView extends RelativeLayout {
	
	private ImageView mImageIcon;
	
	private TextView mSubtitle;
	private TextView mTitle;
	
	private TextView mKarmaCursor;
	private TextView mKarmaButton;
	private TextView mKarmaTitle;
	private TextView mKarmaSubtitle;
	
	private View mKarmaGradient;
	
	private View mDivider;
	
	public ProfileRowView(Context context) {
		super(context);
	}

	public ProfileRowView(Context context, AttributeSet attributeSet) {
		super(context, attributeSet);
	}

	public ProfileRowView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
	
	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		
		// Children are resolved here rather than in the constructors because they exist only once
		// inflation is done.
		mImageIcon = (ImageView) findViewById(R.id.image_icon);
			
		mSubtitle = (TextView) findViewById(R.id.subtitle);
		mTitle = (TextView) findViewById(R.id.title);
		
		mDivider = findViewById(R.id.divider);
		mTitle.setTextColor(getContext().getResources().getColor(R.color.list_item_content_text));
		mSubtitle.setTextColor(getContext().getResources().getColor(R.color.list_item_time_text));
		
		FontUtils.setProximaNova(mTitle);
		FontUtils.setProximaNova(mSubtitle);
		
		mDivider.setBackgroundColor(BackgroundPairManager.getInstance().getLowOpaqueColor());
		
		mKarmaGradient = findViewById(R.id.karma_gradient); // This is the bar with the gradient
		mKarmaCursor = (TextView) findViewById(R.id.karma_cursor); // The bubble with the value
		mKarmaButton = (TextView) findViewById(R.id.karma_button); // The button in the case of "Increase Karma" text row
		
		mKarmaTitle = (TextView) findViewById(R.id.karma_title);
		mKarmaSubtitle = (TextView) findViewById(R.id.karma_subtitle);
	}
	
	/**
	 * width and height go straight to measure, so they must be MeasureSpec values; measuring first
	 * gives the bar the measured height used for its corner radius.
	 */
	public void renderKarmaInfo(final KarmaInfo karmaInfo, final int width, final int height) {
		mImageIcon.setVisibility(View.GONE);
		mSubtitle.setVisibility(View.GONE);
		mTitle.setVisibility(View.GONE);
		mKarmaButton.setVisibility(View.GONE);
		
		mKarmaTitle.setVisibility(View.GONE);
		mKarmaSubtitle.setVisibility(View.GONE);
		
		mDivider.setVisibility(View.GONE);
		mKarmaGradient.setVisibility(View.VISIBLE);
		mKarmaCursor.setVisibility(View.VISIBLE);
		
		mKarmaCursor.setText(Integer.toString(karmaInfo.getAbsoluteValue()));
		measure(width, height);
		
		// resize runs when the drawable gets its bounds, so the widths read here are those at that
		// moment, not at the time renderKarmaInfo was called.
		ShapeDrawable.ShaderFactory shapeFactory = new ShapeDrawable.ShaderFactory() {
			@Override
			public Shader resize(int x, int y) {
				int[] colors = {Color.rgb(0, 184, 48),
								Color.rgb(156, 210, 16), Color.rgb(239, 186, 0), Color.rgb(255, 142, 22),
								Color.rgb(255, 78, 45)};
				float[] pos = {0, 0.25f, 0.5f, 0.75f, 1};
				LinearGradient lg = new LinearGradient(0, 0, mKarmaGradient.getWidth(), 0,
						colors, pos, Shader.TileMode.REPEAT);
				
				// The left margin is W - ((W - c)(1 - r) + c) for bar width W, cursor width c and
				// relative value r. Example: W=200, c=40, r=0.25 gives 200 - (120 + 40) = 40; r=0
				// gives 0, flush left, and r=1 gives 160, so the cursor's right edge meets the end
				// of the bar.
				RelativeLayout.LayoutParams layoutParams =
						new RelativeLayout.LayoutParams(mKarmaCursor.getLayoutParams());
				
				layoutParams.addRule(RelativeLayout.ALIGN_LEFT, R.id.karma_gradient);
				layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
				// place the cursor along the bar according to the relative karma value
				layoutParams.setMargins(mKarmaGradient.getWidth() -
						(int) ((mKarmaGradient.getWidth()-
								mKarmaCursor.getWidth())*(1-karmaInfo.getRelativeValue())+mKarmaCursor.getWidth()), 0, 0, 0);
				
				mKarmaCursor.setLayoutParams(layoutParams);
				
				return lg;
			}
		};
			
		PaintDrawable p = new PaintDrawable();
		PaintDrawable maskP = new PaintDrawable(Color.rgb(64, 64, 64));
		
		int color;

		// The cursor's stroke and text take the same color as the matching gradient stop; any
		// range other than the four checked uses the final stop's color.
		KarmaRange range = karmaInfo.range;
		
		if (range.equals(KarmaRange.GREEN_RANGE)) {
			color = Color.rgb(0, 184, 48);
		}
		else if (range.equals(KarmaRange.MANTIS_RANGE)) {
			color = Color.rgb(156, 210, 16);
		}
		else if (range.equals(KarmaRange.YELLOW_RANGE)) {
			color = Color.rgb(239, 186, 0);
		}
		else if (range.equals(KarmaRange.ORANGE_RANGE)) {
			color = Color.rgb(255, 142, 22);
		}
		else {
			color = Color.rgb(255, 78, 45);
		}
	
		((GradientDrawable) mKarmaCursor.getBackground()).setStroke(DimensionsUtils.dipToPixels(2), color);
		((GradientDrawable) mKarmaCursor.getBackground()).setColor(Color.WHITE);
	    mKarmaCursor.setTextColor(color);
	    
	    p.setShape(new RectShape());
		maskP.setShape(new RectShape());
		
		// Half the measured height rounds the bar's ends, which relies on the measure call above.
		p.setCornerRadius(mKarmaGradient.getMeasuredHeight()/2);

		p.setShaderFactory(shapeFactory);
		FontUtils.setProximaNovaBold(mKarmaCursor);
		// Once the view sizes this background, the shader factory runs and places the cursor.
		mKarmaGradient.setBackgroundDrawable(p);
	}
	
	/**
	 * Hides only the karma views; callers set the icon, title, subtitle and divider themselves.
	 */
	public void hideKarma() {
		mKarmaGradient.setVisibility(View.GONE);
		mKarmaCursor.setVisibility(View.GONE);
		mKarmaButton.setVisibility(View.GONE);
		
		mKarmaTitle.setVisibility(View.GONE);
		mKarmaSubtitle.setVisibility(View.GONE);
	}
	
	public void renderRowWithoutKarma(ProfileRenderRowV2 profileRenderRow) {
		mTitle.setVisibility(View.VISIBLE);
		// The title is parsed as HTML; the subtitle is set as plain text and shown only when it is
		// neither null nor empty.
		mTitle.setText(Html.fromHtml(profileRenderRow.title));
		hideKarma();
		

		if (profileRenderRow.subtitle != null && !profileRenderRow.subtitle.isEmpty()) {
			mSubtitle.setVisibility(View.VISIBLE);
			mSubtitle.setText(profileRenderRow.subtitle);
			FontUtils.setAller(mSubtitle);
		}
		else {
			mSubtitle.setVisibility(View.GONE);
		}
		
		mImageIcon.setVisibility(View.VISIBLE);
		// fit() scales the image to the icon's size, and the placeholder shows until the image
		// loads.
		Picasso.with(getContext())
				.load(profileRenderRow.image)
				.placeholder(R.drawable.circle4_icon_circle)
				.fit()
				.into(mImageIcon);
		mDivider.setVisibility(View.VISIBLE);
		// Only this mode resets the background to white; the karma modes leave the current
		// background as it is.
		setBackgroundColor(Color.WHITE);
	}
	
	public void renderKarmaCase(ProfileRenderRowV2 profileRenderRow) {
		mDivider.setVisibility(View.GONE);
		
		// Chosen by substrings of the raw title, in order: Range or Beginner gives the text mode,
		// otherwise Increase gives the button mode, otherwise a plain row. A title containing both
		// Range and Increase gets the text mode.
		if (profileRenderRow.title.contains("Range") || profileRenderRow.title.contains("Beginner")) { // TODO: Make sure it only shows up for either new user and last range
			mImageIcon.setVisibility(View.GONE);
			mKarmaGradient.setVisibility(View.GONE);
			mKarmaCursor.setVisibility(View.GONE);
			mKarmaButton.setVisibility(View.GONE);
			mSubtitle.setVisibility(View.GONE);
			mTitle.setVisibility(View.GONE);
			
			mKarmaTitle.setVisibility(View.VISIBLE);
			// A null subtitle hides the view and blanks its text; an empty one is still shown.
			mKarmaSubtitle.setVisibility(profileRenderRow.subtitle != null ? View.VISIBLE : View.GONE);
			FontUtils.setProximaNova(mKarmaTitle);
			FontUtils.setProximaNova(mKarmaSubtitle);
			mKarmaTitle.setText(Html.fromHtml(profileRenderRow.title));
			mKarmaSubtitle.setText(profileRenderRow.subtitle != null ? Html.fromHtml(profileRenderRow.subtitle) : "");
		}
		else if (profileRenderRow.title.contains("Increase")) { // TODO: Make sure it only shows up for actual ranges
			mImageIcon.setVisibility(View.GONE);
			mSubtitle.setVisibility(View.GONE);
			mTitle.setVisibility(View.GONE);
			mKarmaGradient.setVisibility(View.GONE);
			mKarmaCursor.setVisibility(View.GONE);
			mKarmaTitle.setVisibility(View.GONE);
			mKarmaSubtitle.setVisibility(View.GONE);
		
			mKarmaButton.setVisibility(View.VISIBLE);
			FontUtils.setProximaNovaBold(mKarmaButton);
			// The HTML is reduced to plain text before upper-casing, so any markup styling is
			// dropped on the button.
			mKarmaButton.setText(Html.fromHtml(profileRenderRow.title).toString().toUpperCase());
			
			((GradientDrawable) mKarmaButton.getBackground()).setStroke(DimensionsUtils.dipToPixels(1),
                    BackgroundPairManager.getInstance().getHighOpaqueColor());
            mKarmaButton.setTextColor(BackgroundPairManager.getInstance().getHighOpaqueColor());
		}
		else {
			renderRowWithoutKarma(profileRenderRow);
		}
	}
}
