/*
 * Shows one of two shareable invite images and lets the user save the visible one to storage. The
 * "type" extra read in onCreate picks the layout and later decides which view
 * saveActivityScreenshot saves. After the layout is set up, a network request fetches the user's
 * invite code, and setQrCode then draws it as a QR code into both layouts. Saving only runs after
 * the storage permission request reports success through listener; a denial sends the user to the
 * app's system settings page.
 */
package com.im.omyk.ui.Activity

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.text.TextUtils
import android.view.View

import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.hjq.toast.Toaster
import com.im.omyk.R
import com.im.omyk.base.CommonActivity
import com.im.omyk.bean.GetLoginUserMatchNoBean
import com.im.omyk.cache.UserCache
import com.im.omyk.databinding.ActivityTaskGetScoreShareImageBinding
import com.im.omyk.utils.AppUtils
import com.im.omyk.utils.DateUtil
import com.im.omyk.utils.createQRCodeBitmap
import com.im.omyk.utils.saveImage
import com.im.omyk.utils.visible
import com.im.omyk.utils.gone
import com.im.omyk.utils.net.ConstantUrl
import com.orhanobut.logger.Logger
import com.yanzhenjie.permission.AndPermission
import com.yanzhenjie.permission.PermissionListener
import com.zhy.http.okhttp.OkHttpUtils
import com.zhy.http.okhttp.callback.StringCallback

import okhttp3.Call

class TaskGetScoreShareImageActivity : CommonActivity<ActivityTaskGetScoreShareImageBinding>() {
    /**
     * Layout selector: 1 shows the first image, and any other value, such as 2 or 0, shows the
     * second image with the user's profile card.
     */
    private var type = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        //设置状态栏为透明色
        setStatusBarTransparent()

        viewBinding.tvBack.setOnClickListener { this@TaskGetScoreShareImageActivity.finish() }

        //获取当前要显示的是第几张图片
        type = intent.getIntExtra("type", 1)

        // Request code 200 must match the checks in listener, which ignores any other code.
        viewBinding.tvSave.setOnClickListener {
            AndPermission.with(this@TaskGetScoreShareImageActivity)
                .requestCode(200)
                .permission("android.permission.WRITE_EXTERNAL_STORAGE")
                .callback(listener)
                .start()
        }

        if (type == 1) {//显示第一张图片
            viewBinding.contentLayout1.visible()
            viewBinding.ivContent2.gone()
            viewBinding.ivContent.setImageResource(R.mipmap.ic_share_big_image1)
        } else {//显示第二张图片
            viewBinding.contentLayout1.gone()
            viewBinding.ivContent2.visible()
            // Only the second layout carries the profile card, so user data is filled in just for
            // this branch.
            setSharePersonInfo()
        }
        // Runs for both types; the QR code appears asynchronously once the response arrives.
        getLoginUserMatchNo()
    }

    //显示分享用户内容
    private fun setSharePersonInfo() {
        val userBean = UserCache.getUserBean()
        Glide.with(this).load(userBean.profile).into(viewBinding.sharePersonLayout.ivBigHead)
        val userLayout = viewBinding.sharePersonLayout
        userLayout.tvName.text = userBean.nickName
        userLayout.tvID.text = "ID:" + userBean.userId
        val sex = userBean.sex
        if (TextUtils.isEmpty(sex)) {
            userLayout.ivSex.visibility = View.INVISIBLE
        } else {
            userLayout.ivSex.visibility = View.VISIBLE
            // Only the exact value "男" selects the male icon; any other non-empty value gets the
            // female icon.
            userLayout.ivSex.setImageResource(if (sex == "男") R.mipmap.ic_male_new else R.mipmap.ic_female_new)
        }
        val ageValue =
            if (TextUtils.isEmpty(userBean.birthday)) {
                "未知"
            } else {
                // Appending "" turns the birthday into a String before it is handed to
                // DateUtil.calculateAge.
                DateUtil.calculateAge(userBean.birthday + "").toString()
            }
        userLayout.tvAge.text = ageValue
        if (!TextUtils.isEmpty(userBean.province)) {
            // The city is shown only when a province is present; an empty province leaves the
            // address text as set in the layout.
            userLayout.tvAddress.text = userBean.province + "  ·" + userBean.city
        }
        userLayout.tvContent.text = if (!TextUtils.isEmpty(userBean.personalSignature))
            userBean.personalSignature else "暂无简介"

        //更新用户的标签数据
        if (userBean.userLabelVOList.isNullOrEmpty()) {
            userLayout.llLabel.gone()
        } else {
            userLayout.llLabel.visible()
            // Last valid index, so 0..size walks every label in the list.
            val size = userBean.userLabelVOList.size - 1
            var showNumber = 0
            for (i in 0..size) {
                // Index 1 fills label2, index 2 fills label3, and index 0 falls through to label1.
                // Example with four labels: i=0,1,2 fill label1..label3, showNumber reaches 3 and
                // the loop stops before i=3. With one label only label1 is set, and label2/label3
                // keep their layout visibility.
                if (i != 0 && i == 1) {
                    userLayout.label2.visible()
                    userLayout.label2.text = userBean.userLabelVOList[i].labelName
                    showNumber++
                } else if (i == 2) {
                    userLayout.label3.visible()
                    userLayout.label3.text = userBean.userLabelVOList[i].labelName
                    showNumber++
                } else {
                    userLayout.label1.visible()
                    userLayout.label1.text = userBean.userLabelVOList[i].labelName
                    showNumber++
                }
                if (showNumber == 3) {
                    break
                }
            }
        }
    }

    /**
     * Both callbacks act only for request code 200, the code used by the save button.
     */
    var listener: PermissionListener = object : PermissionListener {
        override fun onSucceed(requestCode: Int, grantPermissions: List<String>) {
            if (requestCode == 200) {
                // Permission is checked again before writing, and the success toast follows the
                // save call.
                if (AndPermission.hasPermission(this@TaskGetScoreShareImageActivity, "android.permission.WRITE_EXTERNAL_STORAGE")) {
                    saveActivityScreenshot()
                    Toaster.show("保存成功")
                }
            }
        }

        override fun onFailed(requestCode: Int, deniedPermissions: List<String>) {
            if (requestCode == 200) {
                Toaster.show("为确保更新成功，请您允许存储权限")
                try {
                    // Opens this app's details page in system settings so the user can grant
                    // storage there; a failure to launch it is only logged.
                    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                    intent.setData(
                        Uri.fromParts("package", packageName, null))
                    startActivity(intent)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    //获取用户的自己的邀请码
    private fun getLoginUserMatchNo() {
        OkHttpUtils
            .get()
            .url(ConstantUrl.getLoginUserMatchNo)
            .addHeader("Authorization", AppUtils.getToken())
            .build()
            .execute(object : StringCallback() {
                // Hides the loading indicator and reports a network error; the QR views stay
                // unset.
                override fun onError(call: Call, e: Exception, id: Int) {
                    dismissLoading()
                    Toaster.show("网络错误，请稍后重试")
                    Logger.e(e.message)
                }

                override fun onResponse(response: String, id: Int) {
                    dismissLoading()
                    Logger.json("alex:$response")
                    try {
                        val inviteBean = gson.fromJson(response, GetLoginUserMatchNoBean::class.java)
                        // The response code is compared as the string "200"; any other code shows
                        // the server's message instead.
                        if (inviteBean.code == "200") {
                            // The code is trimmed so stray whitespace does not end up in the
                            // encoded invite link.
                            setQrCode(inviteBean.data.trim())
                        } else {
                            Toaster.show(inviteBean.msg)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        Toaster.show("服务器错误,请稍后再试")
                    }
                }
            })
    }

    private fun setQrCode(number: String) {
        // The same invite link is encoded twice, at 90dp for the first layout and at 68dp for the
        // profile card, so whichever layout is showing has a QR code.
        viewBinding.ivQRCode1.setImageBitmap(
            createQRCodeBitmap(
                "https://www.invite-app.example/download/ios_download.html?invite_code=$number",
                SizeUtils.dp2px(90f), SizeUtils.dp2px(90f),
                "UTF-8", "L", "0",
                Color.BLACK, Color.WHITE)
        )
        viewBinding.sharePersonLayout.ivQRCode.setImageBitmap(
            createQRCodeBitmap(
                "https://www.invite-app.example/download/ios_download.html?invite_code=$number",
                SizeUtils.dp2px(68f), SizeUtils.dp2px(68f),
                "UTF-8", "L", "0",
                Color.BLACK, Color.WHITE)
        )
    }

    //保存Activity的截图
    private fun saveActivityScreenshot() {
        // Saves the view that matches the layout chosen in onCreate, using the same type == 1
        // test.
        if (type == 1) {
            saveImage(viewBinding.contentLayout1)
        } else {
            saveImage(viewBinding.ivContent2)
        }
    }
}
