/*
 * Shows a verification image from raw bytes in a full-screen white dialog and passes the code the
 * user enters on it to an OnFinishListener. The constructors set up the window, then call init,
 * initView and initListener in that order, and the second constructor also draws the image. A
 * layout listener on the decor view sizes the image frame to a 326:230 ratio, computing the size
 * once per orientation and caching it. Back and refresh are ignored while RandCodeLayout reports a
 * check in progress, and updateData clears that flag. The context must be an Activity, and refresh
 * also casts it to SecondAuthActivity.
 */
package com.galvera.vpn.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.galvera.vpn.R;
import com.galvera.vpn.primary.SecondAuthActivity;
import com.galvera.vpn.utils.DpPxSpTransformUtil;
import com.galvera.vpn.view.RandCodeLayout;
import com.garsadex.sdk.SFUemSDK;
import com.garsadex.sdk.base.SFAuthType;
import com.garsadex.sdk.utils.SFLogN;

import java.io.ByteArrayInputStream;

public class RandCodeSdpDialog extends Dialog {

	private final String TAG = "RandCodeSdpDialog";

	private final float RAND_VIEW_DEFAULT_WIDTH = 326;
	private final float RAND_VIEW_DEFAULT_HEIGHT = 230;

	/**
	 * Width-to-height ratio of about 1.417. Landscape multiplies a height by it to get the width,
	 * and portrait divides a width by it to get the height.
	 */
	private final float WIDTH_HEIGHT = RAND_VIEW_DEFAULT_WIDTH / RAND_VIEW_DEFAULT_HEIGHT;

	private RandCodeLayout mRandCodeLayout;
	private View mImgError;
	private View mBack;
	private Context mContext;
	private byte[] mDataBytes;
	private ProgressBar mRandProgressBar;
	private ImageView mFreshRandCodeBtn;
	private FrameLayout mCheckCodeFl;
	private ProgressBar mCheckCodeProgress;
	private LinearLayout mCheckCodeFail;

	private View mRandFlayout;
	private Window mWindow = null;

	private OnFinishListener mFinishCallback;
	private long currentTime = 0;
	private DisplayMetrics mDisplayMetrics;

	/**
	 * A value of -1 means not yet computed. Once the first layout pass sets it, later passes reuse
	 * the cached size instead of measuring positions again.
	 */
	private int mLandscapeHeight = -1;

	private int mPortraitWidth = -1;

	public RandCodeSdpDialog(Context context, int layoutId) {
		super(context);
		mWindow = getWindow();
		if(mWindow != null){
			// requestFeature must run before setContentView, or Android throws, which is why the
			// window is touched twice.
			mWindow.requestFeature(Window.FEATURE_NO_TITLE);
		}
		setContentView(layoutId);
		if(mWindow != null){
			mWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
			mWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		}
		mContext = context;
		// mContext must be assigned before init, which casts it to Activity. initView must also
		// run before initListener, which uses the views it finds.
		init();
		initView();
		initListener();
	}

	public RandCodeSdpDialog(Context context, int layoutId, byte[] dataBytes) {
		super(context);
		mWindow = getWindow();
		if(mWindow != null){
			mWindow.requestFeature(Window.FEATURE_NO_TITLE);
		}
		setContentView(layoutId);
		if(mWindow != null){
			mWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
			mWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		}
		mContext = context;
		mDataBytes = dataBytes;
		init();
		initView();
		initListener();
		// Null or empty bytes only log a warning, so the dialog opens without an image.
		updateData(dataBytes);
	}

	private void hanlderRuntimeConfirm(){
		SFLogN.info(TAG, "hanlder Runtime Confirm");
		if(this.isShowing()) {
			dismiss();
		}
	}

	/**
	 * The overlay is shown when either flag is set. The progress spinner appears only while
	 * checking, and the failure panel only on error.
	 */
	public void updateCheckUI(boolean isCheckCodeing,boolean checkCodeError){
		if(mCheckCodeFl != null) {
			if (isCheckCodeing || checkCodeError) {
				mCheckCodeFl.setVisibility(View.VISIBLE);
				if(mCheckCodeProgress != null && isCheckCodeing) {
					mCheckCodeProgress.setVisibility(View.VISIBLE);
				} else {
					mCheckCodeProgress.setVisibility(View.GONE);
				}
				if(mCheckCodeFail != null && checkCodeError) {
					mCheckCodeFail.setVisibility(View.VISIBLE);
				} else {
					mCheckCodeFail.setVisibility(View.GONE);
				}
			} else {
				mCheckCodeFl.setVisibility(View.GONE);
			}
		}
	}

	/**
	 * A refresh is ignored while a check is running. Otherwise the overlay switches to its
	 * progress state and a new code is requested from the SDK.
	 */
	public void hanlderFreshCode(){
		if(mRandCodeLayout != null && mRandCodeLayout.getCheckCodeing()){
			SFLogN.warn2(TAG, "hanlderFreshCode fail", "is running checkRandcode");
			return;
		}
		updateCheckUI(true, false);
		refresh();
	}

	/**
	 * Back is blocked while a check is running, so the dialog cannot close mid-check.
	 */
	private void hanlderBack(){
		if(mRandCodeLayout != null && mRandCodeLayout.getCheckCodeing()){
			SFLogN.warn2(TAG, "handlerBack fail", "is running checkRandcode");
			return;
		}
		if(isShowing()){
			dismiss();
		}
	}

	/**
	 * A single handler serves both buttons and dispatches on the clicked view's id.
	 */
	private View.OnClickListener mOnClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			int id = v.getId();
			if (id == R.id.back) {
				hanlderBack();
			} else if (id == R.id.fresh_randcode) {
				hanlderFreshCode();
			}
		}
	};

	/**
	 * The progress overlay is shown before the entered code and auth type are forwarded, so the
	 * user sees the check start at once.
	 */
	private RandCodeLayout.OnFinishClickListener mFinishClickCallback = new RandCodeLayout.OnFinishClickListener() {
		@Override
		public void onFinishClick(String str, final SFAuthType type) {
			updateCheckUI(true, false);
			if(mFinishCallback != null) {
				mFinishCallback.onFinish(str, type);
			}
		}
	};

	private void initListener() {
		mBack.setOnClickListener(mOnClickListener);
		mFreshRandCodeBtn.setOnClickListener(mOnClickListener);
		mRandCodeLayout.setOnFinishClickListener(mFinishClickCallback);
	}

	/**
	 * Decodes the bytes into a drawable with 50px rounded corners and sets it as the background of
	 * RandCodeLayout. It first clears the view's earlier input, then resets the checking flag so
	 * back and refresh work again.
	 */
	public void updateData(byte[] bytes){
		if (bytes == null || bytes.length == 0) {
			SFLogN.warn2(TAG, "RandCodeImage will show error UI", "imageBytes is invalid");
			return;
		}
		ByteArrayInputStream inputStream = new ByteArrayInputStream(bytes);
		Resources res = mContext.getResources();
		RoundedBitmapDrawable bitmapDrawable = RoundedBitmapDrawableFactory.create(res, inputStream);
		bitmapDrawable.setCornerRadius(50f);
		// This check comes after decoding, so a missing layout still costs a decode but draws
		// nothing.
		if(mRandCodeLayout == null){
			SFLogN.warn2(TAG, "RandCodeImage will show error UI", "RandCodeLayout is invalid");
			return;
		}
		mRandCodeLayout.clearView();
		if (bitmapDrawable == null) {
			mImgError.setVisibility(View.VISIBLE);
		} else {
			mImgError.setVisibility(View.GONE);
		}
		mRandCodeLayout.setVisibility(bitmapDrawable ==null?View.GONE:View.VISIBLE);
		mRandCodeLayout.setBackground(bitmapDrawable);
		// The tag stores the time this image was applied.
		mRandCodeLayout.setTag(System.currentTimeMillis());
		mRandCodeLayout.setCheckCodeing(false);
	}

	/**
	 * Keeps the bytes in mDataBytes, then redraws the image from them.
	 */
	public void setData(byte[] data){
		mDataBytes = data;
		updateData(data);
	}

	@Override
	public void show() {
		// Debounces show. If show is accepted at t=1000, a call at t=1300 (300 ms later, not over
		// 500) is ignored, while a call at t=1600 is accepted.
		if(System.currentTimeMillis() - currentTime > 500) {
			currentTime = System.currentTimeMillis();
			super.show();
		}
	}

	private void init(){
		mDisplayMetrics = new DisplayMetrics();
		((Activity)mContext).getWindowManager().getDefaultDisplay().getMetrics(mDisplayMetrics);
		if(mWindow != null) {
			mWindow.getDecorView().addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
				@Override
				public void onLayoutChange(View v, int left, int top, int right,
										   int bottom, int oldLeft, int oldTop, int oldRight,
										   int oldBottom) {
					int width = v.getWidth();
					int height = v.getHeight();
					// Orientation is judged from the decor view's own size: wider than tall means
					// landscape.
					if(width > height){
						adapterLandScape(height);
					} else {
						adapterPortrait(width);
					}
				}
			});
		}
	}

	/**
	 * On the first call, uses 230dp as the height if it fits between the frame's top and the
	 * window bottom, and otherwise that space minus 10dp. For example, with 230dp as 690px, 10dp
	 * as 30px, a screen height of 720 and a top of 100, the space is 620, 690 >= 620, so the
	 * height is 590. The width follows from the ratio, and the check overlay gets 20% of the
	 * height.
	 */
	private void adapterLandScape(int screenHeight){
		if(mRandFlayout != null) {
			int curWidth = mRandFlayout.getWidth();
			int curHeight = mRandFlayout.getHeight();
			if (mLandscapeHeight != -1) {
				if (mLandscapeHeight != curHeight) {
					SFLogN.info(TAG, "mRandCodeLayout adapter height:" + mLandscapeHeight);
					ViewGroup.LayoutParams layoutParams = mRandFlayout.getLayoutParams();
					layoutParams.height = mLandscapeHeight;
					layoutParams.width = (int) (mLandscapeHeight * WIDTH_HEIGHT);
					mRandFlayout.setLayoutParams(layoutParams);

					if(mCheckCodeFl != null) {
						ViewGroup.LayoutParams params = mCheckCodeFl.getLayoutParams();
						params.height = (int) (mLandscapeHeight * 0.2);
						mCheckCodeFl.setLayoutParams(params);
					}
				}
				// Later passes reapply only when the measured height has drifted from the cached
				// one. setLayoutParams requests another layout, so reapplying every time would
				// keep triggering this listener.
				return;
			}
			SFLogN.info(TAG, "mRandCodeLayout landscape:" + curWidth + "/" + curHeight + ", screenHeight:" + screenHeight);
			int[] location = new int[2];
			mRandFlayout.getLocationInWindow(location);
			SFLogN.info(TAG, "mRandCodeLayout landscape location:" + location[0] + "/" + location[1]);
			// Vertical room left below the frame's top edge inside the window.
			int minHeight = screenHeight - location[1];
			int dimenHeight = DpPxSpTransformUtil.dip2px(RAND_VIEW_DEFAULT_HEIGHT);
			if(dimenHeight >= minHeight) {
				mLandscapeHeight = minHeight - DpPxSpTransformUtil.dip2px(10);
			} else{
				mLandscapeHeight = dimenHeight;
			}
			SFLogN.info(TAG, "mRandCodeLayout landscape mLandscapeHeight:" + mLandscapeHeight);
			ViewGroup.LayoutParams layoutParams = mRandFlayout.getLayoutParams();
			layoutParams.height = mLandscapeHeight;
			layoutParams.width = (int)(mLandscapeHeight * WIDTH_HEIGHT);
			mRandFlayout.setLayoutParams(layoutParams);

			if(mCheckCodeFl != null) {
				ViewGroup.LayoutParams params = mCheckCodeFl.getLayoutParams();
				params.height = (int) (mLandscapeHeight * 0.2);
				mCheckCodeFl.setLayoutParams(params);
			}

			SFLogN.info(TAG, "mRandCodeLayout width/height:" + layoutParams.width + "/" + layoutParams.height);
		}
	}

	/**
	 * Portrait counterpart of adapterLandScape. It caches a width and derives the height by
	 * dividing by about 1.417.
	 */
	private void adapterPortrait(int screenWidth){
		if(mRandFlayout != null) {
			int curWidth = mRandFlayout.getWidth();
			int curHeight = mRandFlayout.getHeight();
			if (mPortraitWidth != -1) {
				if (mPortraitWidth != curWidth) {
					SFLogN.info(TAG, "mRandCodeLayout adapter width:" + mPortraitWidth);
					ViewGroup.LayoutParams layoutParams = mRandFlayout.getLayoutParams();
					layoutParams.width = mPortraitWidth;
					layoutParams.height = (int) (mPortraitWidth / WIDTH_HEIGHT);
					mRandFlayout.setLayoutParams(layoutParams);

					if(mCheckCodeFl != null) {
						ViewGroup.LayoutParams params = mCheckCodeFl.getLayoutParams();
						params.height = (int) ((mPortraitWidth / WIDTH_HEIGHT) * 0.2);
						mCheckCodeFl.setLayoutParams(params);
					}
				}
				return;
			}
			SFLogN.info(TAG, "mRandCodeLayout portrait:" + curWidth + "/" + curHeight + ", screenWidth:" + screenWidth);
			int[] location = new int[2];
			mRandFlayout.getLocationInWindow(location);
			SFLogN.info(TAG, "mRandCodeLayout portrait location:" + location[0] + "/" + location[1]);
			// A frame at x <= 0 spans the screen minus a 10dp margin on each side. For example, a
			// width of 1080 with 10dp as 30px gives 1020, for a height of about 719.
			if(location[0] <= 0){
				mPortraitWidth = screenWidth - DpPxSpTransformUtil.dip2px(10)*2;
			} else {
				int minWidth = screenWidth - location[0];
				int dimenWidth = DpPxSpTransformUtil.dip2px(RAND_VIEW_DEFAULT_WIDTH);
				// An indented frame takes the smaller of 326dp and the space to its right.
				if(dimenWidth > minWidth){
					mPortraitWidth = minWidth;
				} else {
					mPortraitWidth = dimenWidth;
				}
			}
			SFLogN.info(TAG, "mRandCodeLayout adapter portraitWidth:" + mPortraitWidth);
			ViewGroup.LayoutParams layoutParams = mRandFlayout.getLayoutParams();
			layoutParams.width = mPortraitWidth;
			layoutParams.height = (int) (mPortraitWidth / WIDTH_HEIGHT);
			mRandFlayout.setLayoutParams(layoutParams);

			if(mCheckCodeFl != null) {
				ViewGroup.LayoutParams params = mCheckCodeFl.getLayoutParams();
				params.height = (int) ((mPortraitWidth / WIDTH_HEIGHT) * 0.2);
				mCheckCodeFl.setLayoutParams(params);
			}
			SFLogN.info(TAG, "mRandCodeLayout width/height:" + layoutParams.width + "/" + layoutParams.height);
		}
	}

	private void initView() {
		mRandCodeLayout = findViewById(R.id.iv_graphCode);
		mImgError = findViewById(R.id.randcode_imgError);
		mFreshRandCodeBtn = findViewById(R.id.fresh_randcode);
		mCheckCodeFl = findViewById(R.id.check_code_fl);
		mCheckCodeProgress = findViewById(R.id.check_code_progress);
		mCheckCodeFail = findViewById(R.id.check_code_fail);
		mBack = findViewById(R.id.back);
		// Looks up the same view as mCheckCodeProgress, and its spinner is tinted with
		// randcode_progress below.
		mRandProgressBar = findViewById(R.id.check_code_progress);
		mRandFlayout = findViewById(R.id.rand_flayout);
		mRandProgressBar.getIndeterminateDrawable().setColorFilter(mContext.getResources().getColor(R.color.randcode_progress), PorterDuff.Mode.SRC_IN);
	}

	public void setOnFinshListener(OnFinishListener onFinshListener){
		mFinishCallback= onFinshListener;
	}

	/**
	 * Opens a separate failure dialog. Confirming it dismisses this dialog if it is showing.
	 */
	public void showError(String msg) {
		RandCodeFailDialog.Builder errorDialogBuilder = new RandCodeFailDialog.Builder(mContext);
		errorDialogBuilder.setContent(msg).comfirm(new RandCodeFailDialog.OnConfirmClickListener() {
			@Override
			public void confirm() {
				hanlderRuntimeConfirm();
			}
		}).create().show();
	}

	/**
	 * Only asks the SDK for a new code and returns nothing. The image here changes only when
	 * setData or updateData is called. Throws ClassCastException unless the context is a
	 * SecondAuthActivity.
	 */
	public void refresh(){
		if(mRandCodeLayout == null){
			SFLogN.warn2(TAG, "refresh fail", "RandCodeLayout is invalid");
			return;
		}
		SFUemSDK.getInstance().getSFAuth().regetRandCode((SecondAuthActivity) mContext);
	}

	/**
	 * Receives the code string produced by RandCodeLayout together with its auth type.
	 */
	public interface OnFinishListener{
		void onFinish(String code, SFAuthType authType);
	}
}
