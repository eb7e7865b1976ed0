/*
 * Shows a points-earning screen where the user shares promotional links or share images that carry
 * their invite code. onCreate sets up the header, a two-column grid of four fixed share entries,
 * the two tab switches and navigation buttons, then draws the profile card and requests the invite
 * code. When that request succeeds, the code is appended to each entry's url and drawn into two QR
 * bitmaps, so a share made before the response carries the bare url. The `type` field decides
 * which tab showType displays, and onActivityResult passes results on to the Umeng share SDK.
 */
package com.im.omyk.ui.Activity

import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.hjq.toast.Toaster
import com.im.omyk.R
import com.im.omyk.adapter.TaskGetScoreUrlAdapter
import com.im.omyk.base.CommonActivity
import com.im.omyk.bean.GetLoginUserMatchNoBean
import com.im.omyk.bean.TaskShareTextBean
import com.im.omyk.cache.UserCache
import com.im.omyk.databinding.ActivityTaskGetScoreBinding
import com.im.omyk.utils.AppUtils
import com.im.omyk.utils.DateUtil
import com.im.omyk.utils.Goto
import com.im.omyk.utils.ShareUtil
import com.im.omyk.utils.createQRCodeBitmap
import com.im.omyk.utils.gone
import com.im.omyk.utils.visible
import com.im.omyk.utils.visibleOrGone
import com.im.omyk.utils.net.ConstantUrl
import com.im.omyk.view.pop.SharePopup
import com.lxj.xpopup.XPopup
import com.orhanobut.logger.Logger
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA
import com.zhy.http.okhttp.OkHttpUtils
import com.zhy.http.okhttp.callback.StringCallback
import okhttp3.Call

class TaskGetScoreActivity : CommonActivity<ActivityTaskGetScoreBinding>() {
    /**
     * Created on first access; getLoginUserMatchNo later changes the urls in its data list in
     * place once the invite code arrives.
     */
    private val urlAdapter by lazy {
        TaskGetScoreUrlAdapter()
    }
    /**
     * Selected tab: 1 shows the link grid and 2 shows the image and QR group. Only the two tab
     * click listeners change it, each followed by showType.
     */
    private var type = 1
    /**
     * Trimmed invite code from the server; it stays empty until getLoginUserMatchNo gets a "200"
     * response.
     */
    private var spacedString = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        with(viewBinding.titleBar) {
            tvBack.setOnClickListener { finish() }
            tvTitle.text = "做任务赚积分"
            tvMore.apply {
                visible()
                text = "规则"
                //点击暂无操作
                setOnClickListener { }
            }
        }
        // The points total is read once from the cached user and is not refreshed while the screen
        // stays open.
        viewBinding.tvTotalScore.text = UserCache.getUserBean().points
        val list = ArrayList<TaskShareTextBean>().apply {
            add(TaskShareTextBean("哪些事不能让主知道的事", "匿名社区：快来说说藏在自己心里的小秘密", "https://www.app-share.example/share/cpDetail"))
            add(TaskShareTextBean("不图钱不图陪伴，单纯有瘾", "04，ddlg，自从接触了圈子开始有点热爱了，有没有老玩家", "https://www.app-share.example/share/anonyCommunityPost"))
            add(TaskShareTextBean("今日任务，请小动物查看", "对着下文带有感情的念：我宣誓，永远听主人的话，只跟主人一个异性聊天，这辈子非主人不嫁，主人就是我的神，我要永远爱主人，主人万岁", "https://www.app-share.example/share/literalTask"))
            add(TaskShareTextBean("隐秘的小众玩家聚集地", "发任务/圈内吃瓜/匿名社区/CP速配，更多精彩等你来", "https://www.app-share.example/share/bindCp"))
        }
        viewBinding.rvUrl.layoutManager = GridLayoutManager(this, 2)
        viewBinding.rvUrl.adapter = urlAdapter
        urlAdapter.setList(list)
        // Child clicks fire only for view ids registered here, so the share button must be added
        // before the listener below can receive its taps.
        urlAdapter.addChildClickViewIds(R.id.tvShare)
        urlAdapter.setOnItemChildClickListener { _: BaseQuickAdapter<*, *>, _: View, position: Int ->
            val sharePopup = SharePopup(this)
            val bean = urlAdapter.data[position]
            // The popup reports the chosen channel as an int: 1 maps to WeChat and any other value
            // to QQ. bean.url is read when a channel is picked, so an invite code that arrived
            // after the popup opened is already included.
            sharePopup.setOnSelectListener { type ->
                ShareUtil.shareWeb(
                    this,
                    if (type == 1) SHARE_MEDIA.WEIXIN else SHARE_MEDIA.QQ,
                    bean.url,
                    bean.title,
                    "",
                    bean.content
                )
            }
            // A new SharePopup is built on every click, and isDestroyOnDismiss releases it once it
            // closes.
            XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .asCustom(sharePopup)
                .show()
        }
        viewBinding.tvUrlWay.setOnClickListener {
            type = 1
            showType()
        }
        viewBinding.tvCodeWay.setOnClickListener {
            type = 2
            showType()
        }
        viewBinding.tvShareImage1.setOnClickListener {
            Goto.goTaskGetScoreShare(this, 1)
        }
        viewBinding.tvShareImage2.setOnClickListener {
            Goto.goTaskGetScoreShare(this, 2)
        }
        viewBinding.tvInviteScore.setOnClickListener {
            Goto.goInviteHistory(this)
        }
        // The profile card is filled from the cache before the network call, so it shows even if
        // the invite code request fails; its QR image stays empty until setQrCode runs.
        setSharePersonInfo()
        getLoginUserMatchNo()
    }

    /**
     * Fills the shareable profile card from the cached user bean, with a fallback text or hidden
     * view for each optional field that is empty.
     */
    private fun setSharePersonInfo(){
        val userBean = UserCache.getUserBean()
        Glide.with(this)
            .load(userBean.profile)
            .into(viewBinding.sharePersonLayout.ivBigHead)
        viewBinding.sharePersonLayout.tvName.text = userBean.nickName
        viewBinding.sharePersonLayout.tvID.text = "ID:"+userBean.userId
        // An empty sex hides the icon with INVISIBLE, so it keeps its space; any non-empty value
        // other than "男" shows the female icon.
        if (TextUtils.isEmpty(userBean.sex)) {
            viewBinding.sharePersonLayout.ivSex.visibility = View.INVISIBLE
        } else {
            viewBinding.sharePersonLayout.ivSex.visibility = View.VISIBLE
            if (userBean.sex == "男") {
                viewBinding.sharePersonLayout.ivSex.setImageResource(R.mipmap.ic_male_new)
            } else {
                viewBinding.sharePersonLayout.ivSex.setImageResource(R.mipmap.ic_female_new)
            }
        }
        val age = if (TextUtils.isEmpty(userBean.birthday)) {
            "未知"
        } else {
            DateUtil.calculateAge("${userBean.birthday}").toString()
        }
        viewBinding.sharePersonLayout.tvAge.text = age
        // The address is set only when a province exists, otherwise the layout's own text stays.
        // The city is appended as is, e.g. province "广东" and city "深圳" give "广东  ·深圳".
        if (!TextUtils.isEmpty(userBean.province)) {
            val address = userBean.province + "  ·" + userBean.city
            viewBinding.sharePersonLayout.tvAddress.text = address
        }

        viewBinding.sharePersonLayout. tvContent.text = if (TextUtils.isEmpty(userBean.personalSignature)) {
            "暂无简介"
        } else {
            userBean.personalSignature
        }
        //标签
        val personLabelList = userBean.userLabelVOList
        // The first three labels fill label1 to label3 in order. labelIndex counts the filled
        // slots and the loop stops at 3, so with five labels it exits after i = 2. With fewer
        // labels, the unused slots keep their layout visibility.
        if (personLabelList != null  && personLabelList.isNotEmpty()) {
            viewBinding.sharePersonLayout.llLabel.visible()
            var labelIndex = 0
            for (i in  personLabelList.indices) {
                if(i==0){
                    viewBinding.sharePersonLayout.label1.visible()
                    viewBinding.sharePersonLayout.label1.text = personLabelList[i].labelName
                    ++labelIndex
                }else if(i==1){
                    viewBinding.sharePersonLayout.label2.visible()
                    viewBinding.sharePersonLayout.label2.text = personLabelList[i].labelName
                    ++labelIndex
                }else if(i==2){
                    viewBinding.sharePersonLayout.label3.visible()
                    viewBinding.sharePersonLayout.label3.text = personLabelList[i].labelName
                    ++labelIndex
                }
                if (labelIndex == 3) {
                    //最多显示3个标签
                    break
                }
            }
        } else {
            viewBinding.sharePersonLayout.llLabel.gone()
        }
    }

    /**
     * Switches both panels and both underline indicators by type, and marks the active tab with
     * 15sp bold text and the other with 14sp regular.
     */
    private fun showType() {
        viewBinding.rvUrl.visibleOrGone(type == 1)
        viewBinding.imageGroup.visibleOrGone(type == 2)
        viewBinding.ivUrlLine.visibleOrGone(type == 1)
        viewBinding.ivCodeLine.visibleOrGone(type == 2)
        viewBinding.tvUrlWay.textSize = if (type == 1) 15f else 14f
        viewBinding.tvUrlWay.typeface = if (type == 1) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        viewBinding.tvCodeWay.textSize = if (type == 2) 15f else 14f
        viewBinding.tvCodeWay.typeface = if (type == 2) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
    }

    /**
     * Builds the download url with the invite code and renders it twice with the same arguments
     * except size: 45dp for the image panel and 34dp for the profile card.
     */
    private fun setQrCode(code: String) {
        val url = "https://www.app-share.example/download/ios_download.html?invite_code=" + code
        viewBinding.ivQRCode1.setImageBitmap(
            createQRCodeBitmap(
                url,
                SizeUtils.dp2px(45f),
                SizeUtils.dp2px(45f),
                "UTF-8",
                "L", "0",
                Color.BLACK,
                Color.WHITE
            )
        )
        viewBinding.sharePersonLayout.ivQRCode.setImageBitmap(
            createQRCodeBitmap(
                url,
                SizeUtils.dp2px(34f),
                SizeUtils.dp2px(34f),
                "UTF-8",
                "L", "0",
                Color.BLACK,
                Color.WHITE
            )
        )
    }

    /**
     * Fetches the logged-in user's invite code with the stored token in the Authorization header.
     * Both callbacks call dismissLoading before anything else.
     */
    private fun getLoginUserMatchNo() {
        OkHttpUtils.get()
            .url(ConstantUrl.getLoginUserMatchNo)
            .addHeader("Authorization", AppUtils.getToken())
            .build()
            .execute(object : StringCallback() {
                override fun onError(call: Call?, e: java.lang.Exception?, id: Int) {
                    dismissLoading()
                    Toaster.show("网络错误，请稍后重试")
                    Logger.e(e?.message)
                }

                override fun onResponse(response: String?, id: Int) {
                    dismissLoading()
                    Logger.json(response.toString())
                    try {
                        val getLoginUserMatchNoBean = gson.fromJson(response, GetLoginUserMatchNoBean::class.java)
                        // The response code is compared as the string "200"; any other code shows
                        // the server's msg as a toast.
                        when (getLoginUserMatchNoBean.code) {
                            "200" -> {
                                spacedString = getLoginUserMatchNoBean.data.trim()
                                // Appends "?invite_code=" plus the code to each url, e.g.
                                // ".../share/bindCp" becomes ".../share/bindCp?invite_code=AB12".
                                // setList then redraws the grid with the changed beans.
                                urlAdapter.data.forEach {
                                    it.url = it.url + "?invite_code=" + spacedString
                                }
                                urlAdapter.setList(urlAdapter.data)
                                setQrCode(spacedString)
                            }
                            else -> Toaster.show(getLoginUserMatchNoBean.msg)
                        }
                    } catch (e: Exception) {
                        // A parse failure or a missing field in the response ends up here and
                        // shows a generic server error instead of crashing.
                        e.printStackTrace()
                        Toaster.show("服务器错误,请稍后再试")
                    }
                }
            })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Passes the result on to UMShareAPI, which handles the callbacks that return from the
        // share apps.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
    }

}
