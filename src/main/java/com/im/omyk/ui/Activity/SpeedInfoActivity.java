/*
 * Runs a three-step form for a CP speed-match profile: in publish mode (isPublish) it creates one,
 * otherwise it applies to the record given by speedMatchPublishRecordId. Each step's save method
 * copies that step's input into the shared localSpeedBean and shows the next step. In publish mode
 * the bean is also saved through SpeedBiz after each step. On submit, images are uploaded one at a
 * time, and each finished upload posts a Handler message that starts the next. The comma-joined
 * URLs then go, with the other fields, as one JSON body to the create or apply endpoint.
 */
package com.im.omyk.ui.Activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;
import com.hjq.toast.Toaster;
import com.im.omyk.R;
import com.im.omyk.base.VMBaseActivity;
import com.im.omyk.bean.ApplySpeedBean;
import com.im.omyk.bean.LocalSpeedBean;
import com.im.omyk.bean.OssBean;
import com.im.omyk.bean.PushSpeedBean;
import com.im.omyk.biz.SpeedBiz;
import com.im.omyk.databinding.ActivitySpeedInfoBinding;
import com.im.omyk.ui.Fragment.speed_info.SpeedFirstFragment;
import com.im.omyk.ui.Fragment.speed_info.SpeedSecondFragment;
import com.im.omyk.ui.Fragment.speed_info.SpeedThirdFragment;
import com.im.omyk.utils.AppUtils;
import com.im.omyk.utils.PictureSelectorUtils;
import com.im.omyk.utils.net.ConstantUrl;
import com.im.omyk.view.pop.SpeedAskPopup;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.XPopup;
import com.netease.yunxin.kit.chatkit.ui.model.ResultBean;
import com.orhanobut.logger.Logger;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;

import org.greenrobot.eventbus.EventBus;

/**
 * The path must match the one built in startActivity, or navigation will not reach this screen.
 */
@Route(path = "/ui/Activity/SpeedInfoActivity")
public class SpeedInfoActivity extends VMBaseActivity<ActivitySpeedInfoBinding> {
	/**
	 * Chooses the publish path over the apply path. Publish mode uses the CP速配 title, saves the
	 * draft after each step, asks for confirmation in a popup and posts to createSpeed.
	 */
	@Autowired
	public boolean isPublish;

	/**
	 * Sent only by applySpeed; startActivity(boolean) passes -1 here.
	 */
	@Autowired
	public int speedMatchPublishRecordId;

	/**
	 * Collects the answers from all three steps and is what gets sent on submit.
	 */
	public LocalSpeedBean localSpeedBean;
	/**
	 * Visible step, from 1 to 3; back and showChildFragment keep it current.
	 */
	private int curIndex = 1;
	private SpeedFirstFragment firstFragment;
	private SpeedSecondFragment secondFragment;
	private SpeedThirdFragment thirdFragment;
	private FragmentManager fragmentManager;
	/**
	 * Position in localSpeedBean.imageList of the image being handled; reset to 0 on each submit.
	 */
	private int currentIndex = 0;
	/**
	 * Drives the upload loop. It is recreated on every submit.
	 */
	private Handler handler;
	/**
	 * Comma-separated URLs of the images already handled, in list order.
	 */
	private String loadUrl = "";

	/**
	 * -1 stands for no record id.
	 */
	public static void startActivity(boolean isPublish) {
		startActivity(isPublish, -1);
	}

	public static void startActivity(boolean isPublish, int speedMatchPublishRecordId) {
		ARouter.getInstance().build("/ui/Activity/SpeedInfoActivity")
				.withBoolean("isPublish", isPublish)
				.withInt("speedMatchPublishRecordId", speedMatchPublishRecordId)
				.navigation();
	}

	@Override
	protected void initView() {
		setStatusBarTransparent(true);
		// Must run before initFragment, which reads isPublish to pick the title and the data
		// source.
		ARouter.getInstance().inject(this);
		initFragment();
	}

	private void initFragment() {
		if (isPublish) {
			viewBinding.tvTitle.setText("CP速配");
			localSpeedBean = SpeedBiz.getInstance().getPublishSpeedBean();
		} else {
			viewBinding.tvTitle.setText("申请CP");
			// Apply mode prefills from the last bean that speedPublish stored after a successful
			// publish; it starts with an empty bean when there is none.
			localSpeedBean = SpeedBiz.getInstance().getLastBean();
			if (localSpeedBean == null) {
				localSpeedBean = new LocalSpeedBean();
			}
		}
		fragmentManager = getSupportFragmentManager();
		firstFragment = (SpeedFirstFragment) fragmentManager.findFragmentByTag("speed_info_0");
		secondFragment = (SpeedSecondFragment) fragmentManager.findFragmentByTag("speed_info_1");
		thirdFragment = (SpeedThirdFragment) fragmentManager.findFragmentByTag("speed_info_2");
		FragmentTransaction transaction = fragmentManager.beginTransaction();
		// All three fragments are added once and then toggled with show/hide, so their input
		// survives moving between steps. A recreated screen takes back the ones it restored.
		if (firstFragment == null) {
			firstFragment = new SpeedFirstFragment();
			secondFragment = new SpeedSecondFragment();
			thirdFragment = new SpeedThirdFragment();
			transaction.add(R.id.mainContent, firstFragment, "speed_info_0");
			transaction.add(R.id.mainContent, secondFragment, "speed_info_1");
			transaction.add(R.id.mainContent, thirdFragment, "speed_info_2");
		}
		// curIndex is 1 here, so the first step is shown.
		showChildFragment(curIndex);
		transaction.commit();
	}

	/**
	 * Replaces, rather than appends to, the bean's introduction, style, character and image lists,
	 * creating each list on first use. Redoing a step therefore leaves no duplicates. It then
	 * moves on to step 2.
	 */
	public void saveFirstSpeedData(String introduction, ArrayList<String> styleList, ArrayList<String> characterList, List<LocalMedia> imageList) {
		localSpeedBean.introduction = introduction;
		if (localSpeedBean.styleList == null) {
			localSpeedBean.styleList = new ArrayList<>();
		}
		localSpeedBean.styleList.clear();
		localSpeedBean.styleList.addAll(styleList);
		if (localSpeedBean.characterList == null) {
			localSpeedBean.characterList = new ArrayList<>();
		}
		localSpeedBean.characterList.clear();
		localSpeedBean.characterList.addAll(characterList);
		if (localSpeedBean.imageList == null) {
			localSpeedBean.imageList = new ArrayList<>();
		}
		localSpeedBean.imageList.clear();
		localSpeedBean.imageList.addAll(imageList);
		// Only publish drafts are persisted between steps; apply answers stay in memory until
		// sent.
		if (isPublish) {
			SpeedBiz.getInstance().save(localSpeedBean);
		}
		showChildFragment(2);
	}

	/**
	 * Replaces the bean's along and cp lists with the second step's answers, then shows step 3.
	 */
	public void saveSecondSpeedData(ArrayList<String> alongList, ArrayList<String> cpList) {
		if (localSpeedBean.alongList == null) {
			localSpeedBean.alongList = new ArrayList<>();
		}
		localSpeedBean.alongList.clear();
		localSpeedBean.alongList.addAll(alongList);
		if (localSpeedBean.cpList == null) {
			localSpeedBean.cpList = new ArrayList<>();
		}
		localSpeedBean.cpList.clear();
		localSpeedBean.cpList.addAll(cpList);
		if (isPublish) {
			SpeedBiz.getInstance().save(localSpeedBean);
		}
		showChildFragment(3);
	}

	/**
	 * Stores the two intolerance lists, then submits. In publish mode the draft is saved and the
	 * upload begun only from the SpeedAskPopup's select callback; in apply mode the upload starts
	 * at once.
	 */
	public void submit(ArrayList<String> intolerablyAlongList, ArrayList<String> intolerablyEmotionList) {
		if (localSpeedBean.intolerablyAlongList == null) {
			localSpeedBean.intolerablyAlongList = new ArrayList<>();
		}
		localSpeedBean.intolerablyAlongList.clear();
		localSpeedBean.intolerablyAlongList.addAll(intolerablyAlongList);
		if (localSpeedBean.intolerablyEmotionList == null) {
			localSpeedBean.intolerablyEmotionList = new ArrayList<>();
		}
		localSpeedBean.intolerablyEmotionList.clear();
		localSpeedBean.intolerablyEmotionList.addAll(intolerablyEmotionList);
		if (isPublish) {
			SpeedAskPopup popup = new SpeedAskPopup(this);
			popup.setOnSelectListener(s -> {
				SpeedBiz.getInstance().save(localSpeedBean);
				submit();
			});
			new XPopup.Builder(this).moveUpToKeyboard(false).isDestroyOnDismiss(true).asCustom(popup).show();
		} else {
			submit();
		}
	}

	/**
	 * Records index in curIndex, updates the step markers, shows the matching fragment, hides the
	 * other two, and shows the close button only past step 1. An index outside 1 to 3 matches no
	 * case, so no fragment changes. commitAllowingStateLoss does not throw if the activity state
	 * is already saved.
	 */
	public void showChildFragment(int index) {
		FragmentTransaction transaction = fragmentManager.beginTransaction();
		curIndex = index;
		showTipLayout(index);
		switch (index) {
			case 3: {
				transaction.hide(firstFragment);
				transaction.hide(secondFragment);
				transaction.show(thirdFragment);
				break;
			}
			case 2: {
				transaction.hide(firstFragment);
				transaction.show(secondFragment);
				transaction.hide(thirdFragment);
				break;

			}
			case 1: {
				transaction.show(firstFragment);
				transaction.hide(secondFragment);
				transaction.hide(thirdFragment);
				break;
			}
		}
		if (index != 1) {
			viewBinding.tvClose.setVisibility(View.VISIBLE);
		} else {
			viewBinding.tvClose.setVisibility(View.GONE);
		}
		transaction.commitAllowingStateLoss();
	}

	/**
	 * Highlights the current step's marker and shows only its label. INVISIBLE keeps the hidden
	 * labels' space so the row does not shift.
	 */
	private void showTipLayout(int index) {
		viewBinding.tvIndex1.setBackgroundResource(index == 1 ? R.drawable.bg_speed_info_cur : R.drawable.bg_speed_info_other);
		viewBinding.tvIndexStr.setVisibility(index == 1 ? View.VISIBLE : View.INVISIBLE);
		viewBinding.tvIndex2.setBackgroundResource(index == 2 ? R.drawable.bg_speed_info_cur : R.drawable.bg_speed_info_other);
		viewBinding.tvIndex2Str.setVisibility(index == 2 ? View.VISIBLE : View.INVISIBLE);
		viewBinding.tvIndex3.setBackgroundResource(index == 3 ? R.drawable.bg_speed_info_cur : R.drawable.bg_speed_info_other);
		viewBinding.tvIndex3Str.setVisibility(index == 3 ? View.VISIBLE : View.INVISIBLE);
	}

	@Override
	protected void initListener() {
		// Steps back one page, e.g. from 3 to 2, and only leaves the screen from step 1.
		viewBinding.ivBack.setOnClickListener(view -> {
			if (curIndex == 1) {
				finish();
				return;
			}
			showChildFragment(curIndex - 1);
		});

		// Leaves from any step without saving anything further.
		viewBinding.tvClose.setOnClickListener(view -> {
			finish();
		});
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (data == null) {
			return;
		}
		if (resultCode == RESULT_OK) {
			if (requestCode == 1002) {
				firstFragment.setInfoContent(data.getStringExtra("content"));
			} else if (requestCode == 1003) {
				firstFragment.setSelfXxTags(data.getStringArrayListExtra("content"));
			} else if (requestCode == 1004) {
				firstFragment.setSelfXgTags(data.getStringArrayListExtra("content"));
			} else if (requestCode == 1005) {
				secondFragment.setSelfXcTags(data.getStringArrayListExtra("content"));
			} else if (requestCode == 1006) {
				secondFragment.setSelfCpTags(data.getStringArrayListExtra("content"));
			} else if (requestCode == 1007) {
				thirdFragment.setSelfXcTags(data.getStringArrayListExtra("content"));
			} else if (requestCode == 1008) {
				thirdFragment.setSelfCpTags(data.getStringArrayListExtra("content"));
			}
		}
	}

	/**
	 * The form itself is sent from the Handler once every image is handled.
	 */
	private void submit() {
		startPublishImage();

	}

	private void startPublishImage() {
		// Drops messages pending from an earlier submit so they cannot drive this loop.
		if (handler != null) {
			handler.removeCallbacksAndMessages(null);
			handler = null;
		}
		currentIndex = 0;
		loadUrl = "";
		// Uploads the images one after another, then sends the form with the collected URLs
		handler = new Handler(Looper.myLooper()) {
			@Override
			public void handleMessage(Message msg) {
				// Each message means one more image is done. With two images, the first message
				// comes at currentIndex 1 and uploads the second image. The next comes at 2, which
				// equals the size, so the form is sent with loadUrl.
				if (currentIndex < localSpeedBean.imageList.size()) {
					oss(localSpeedBean.imageList.get(currentIndex));
				} else {
					dismissLoading();
					if (isPublish) {
						Toaster.show("图片上传成功");
						speedPublish(loadUrl);
					} else {
						applySpeed(loadUrl);
					}
				}
			}
		};
		startImageUpload();
	}


	private void startImageUpload() {
		if (isPublish) {
			showLoading("图片上传中...");
		}
		showLoading();
		// An empty image list goes straight to the Handler, which sends the form with an empty
		// loadUrl.
		if (currentIndex < localSpeedBean.imageList.size()) {
			oss(localSpeedBean.imageList.get(currentIndex));
		} else {
			handler.sendEmptyMessage(0);
		}
	}

	/**
	 * A path that already starts with http counts as a remote URL and is appended without
	 * uploading; anything else is posted as a multipart file to the oss endpoint. Success in
	 * either case appends the URL, advances currentIndex and messages the Handler. On failure the
	 * loop stops with a toast and currentIndex stays at the failed image.
	 */
	private void oss(LocalMedia media) {
		if (media.getPath() != null && media.getPath().startsWith("http")) {
			if (TextUtils.isEmpty(loadUrl)) {
				loadUrl = media.getPath();
			} else {
				loadUrl += "," + media.getPath();
			}
			currentIndex += 1;
			handler.sendEmptyMessage(0);
			return;
		}
		File file = new File(PictureSelectorUtils.getPicturePath(this, media));
		Map<String, String> params = getParam();
		params.put("fileType", "1");
		OkHttpUtils.post()
				.addFile("file", System.currentTimeMillis() + file.getName(), file)
				.url(ConstantUrl.oss)
				.params(params)
				.addHeader("Authorization", AppUtils.getToken())
				.build()
				.execute(new StringCallback() {
					@Override
					public void onError(Call call, Exception e, int i) {
						dismissLoading();
						Toaster.show("网络错误，请稍后重试");
						Logger.e(e.getMessage());
					}

					@Override
					public void onResponse(String s, int i) {
						Logger.json(s);
						try {
							OssBean bean = getGson().fromJson(s, OssBean.class);
							// Success is the string code "200"; any other code shows the server's
							// message and stops the loop.
							if (bean.getCode().equals("200")) {
								if (TextUtils.isEmpty(loadUrl)) {
									loadUrl = bean.getData().getOssUrl();
								} else {
									loadUrl += "," + bean.getData().getOssUrl();
								}
								currentIndex += 1;
								handler.sendEmptyMessage(0);
							} else {
								dismissLoading();
								Toaster.show(bean.getMsg());
							}
						} catch (Exception e) {
							dismissLoading();
							e.printStackTrace();
							Toaster.show("服务器错误,请稍后再试");
						}
					}
				});
	}

	/**
	 * The list fields are flattened by toString and sent with the image URLs as one JSON object.
	 * On success it posts PushSpeedBean on EventBus and keeps the bean as the last one for later
	 * apply prefills. It then opens the speed list and closes this screen.
	 */
	public void speedPublish(String photoUrl) {
		Map<String, String> params = getParam();
		params.put("expectedCpType", toString(localSpeedBean.cpList));
		params.put("expectedWayOfGetAlong", toString(localSpeedBean.alongList));
		params.put("imageStyle", toString(localSpeedBean.styleList));
		params.put("imageUrls", photoUrl);
		params.put("personalityStyle", toString(localSpeedBean.characterList));
		params.put("selfIntroduction", localSpeedBean.introduction);
		params.put("unableTolerateEmotionType", toString(localSpeedBean.intolerablyEmotionList));
		params.put("unableTolerateGetAlongType", toString(localSpeedBean.intolerablyAlongList));
		OkHttpUtils.postString()
				.url(ConstantUrl.createSpeed)
				.mediaType(MediaType.parse("application/json; charset=utf-8"))
				.content(new Gson().toJson(params))
				.addHeader("Authorization", AppUtils.getToken())
				.build()
				.execute(new StringCallback() {
					@Override
					public void onError(Call call, Exception e, int i) {
						dismissLoading();
						Toaster.show("服务器错误,请稍后再试");
						Logger.e(e.getMessage());
					}

					@Override
					public void onResponse(String s, int i) {
						dismissLoading();
						Logger.json(s);
						try {
							ResultBean result = getGson().fromJson(s, new TypeToken<ResultBean>() {
							}.getType());
							if (httpSuccess(result.getCode())) {
								EventBus.getDefault().post(new PushSpeedBean());
								SpeedBiz.getInstance().saveLastBean(localSpeedBean);
								SpeedListActivity.startActivity();
								Toaster.show("恭喜您，速配发布成功");
								finish();
							} else {
								Toaster.show(result.getMsg());
							}
						} catch (Exception e) {
							e.printStackTrace();
							Toaster.show("服务器错误,请稍后再试");
						}
					}
				});

	}

	/**
	 * Sends the same body as speedPublish plus speedMatchPublishRecordId as text, so -1 when none
	 * was given. Success posts ApplySpeedBean, opens the application list and closes, but does not
	 * keep the bean as the last one.
	 */
	private void applySpeed(String photoUrl) {
		Map<String, String> params = getParam();
		params.put("expectedCpType", toString(localSpeedBean.cpList));
		params.put("expectedWayOfGetAlong", toString(localSpeedBean.alongList));
		params.put("imageStyle", toString(localSpeedBean.styleList));
		params.put("imageUrls", photoUrl);
		params.put("personalityStyle", toString(localSpeedBean.characterList));
		params.put("selfIntroduction", localSpeedBean.introduction);
		params.put("unableTolerateEmotionType", toString(localSpeedBean.intolerablyEmotionList));
		params.put("unableTolerateGetAlongType", toString(localSpeedBean.intolerablyAlongList));
		params.put("speedMatchPublishRecordId", speedMatchPublishRecordId + "");
		OkHttpUtils.postString()
				.url(ConstantUrl.speedApply)
				.mediaType(MediaType.parse("application/json; charset=utf-8"))
				.content(new Gson().toJson(params))
				.addHeader("Authorization", AppUtils.getToken())
				.build()
				.execute(new StringCallback() {
					@Override
					public void onError(Call call, Exception e, int i) {
						dismissLoading();
						Toaster.show("服务器错误,请稍后再试");
						Logger.e(e.getMessage());
					}

					@Override
					public void onResponse(String s, int i) {
						dismissLoading();
						Logger.json(s);
						try {
							ResultBean result = getGson().fromJson(s, new TypeToken<ResultBean>() {
							}.getType());
							if (httpSuccess(result.getCode())) {
								EventBus.getDefault().post(new ApplySpeedBean());
								SpeedCpApplicationListActivity.startActivity();
								Toaster.show("申请已提交");
								finish();
							} else {
								Toaster.show(result.getMsg());
							}
						} catch (Exception e) {
							e.printStackTrace();
							Toaster.show("服务器错误,请稍后再试");
						}
					}
				});
	}

	/**
	 * Joins the items with commas and no spaces, e.g. [a, b, c] gives "a,b,c", and an empty list
	 * gives "". Leading empty items vanish: ["", "x"] gives "x", because nothing is prefixed while
	 * s is still empty.
	 */
	private String toString(List<String> list) {
		String s = "";
		if (!list.isEmpty()) {
			for (String s1 : list) {
				if (!TextUtils.isEmpty(s)) {
					s1 = s + "," + s1;
				}
				s = s1;
			}
		}
		return s;
	}


}
