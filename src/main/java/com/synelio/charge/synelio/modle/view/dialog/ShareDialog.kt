/*
 * Bottom share sheet that lists five share targets and, on a tap, sends a web link with its title,
 * description and thumbnail through Umeng's ShareAction to the tapped platform. show() gates
 * opening behind an XXPermissions chain for READ_PHONE_STATE and READ_MEDIA_IMAGES, and only its
 * else branch reaches super.show(). Every dismiss, from either the share path or the cancel
 * button, runs the listener that calls the open onDismiss hook.
 */
package com.synelio.charge.synelio.modle.view.dialog

import android.Manifest
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dylanc.longan.x
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.mo.lib.ui.dialog.BaseDialog
import com.mo.lib.ui.dialog.DismissType
import com.mo.lib.utils.data.isEmpty
import com.mo.lib.utils.setClick
import com.mo.lib.utils.showToast
import com.mo.lib.view.recyclerview.layoutG
import com.synelio.charge.synelio.R
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb

open class ShareDialog(private val webUrl: String, private val title: String, private val description: String, private val imageUrl: String) : BaseDialog(R.layout.dialog_share) {

    /**
     * One share target: the label shown under the icon, the Umeng platform passed to setPlatform
     * on a tap, and the icon resource.
     */
    inner class SharBean(var name: String, var platform: SHARE_MEDIA, var resId: Int)

    override fun doWhat() {
        setDialogScale(1.0)
        setDismissType(DismissType.OTHER)
        setDialogGravity(Gravity.BOTTOM)

        //创建分享菜单
        val videoRecyclerView = findViewById<RecyclerView>(R.id.krv_dialog_share).layoutG(4)

        var shareList = ArrayList<SharBean>()
        shareList.add(SharBean("微信", SHARE_MEDIA.WEIXIN, R.mipmap.third_wx_5))
        shareList.add(SharBean("朋友圈", SHARE_MEDIA.WEIXIN_CIRCLE, R.mipmap.third_wx_6))
        shareList.add(SharBean("QQ", SHARE_MEDIA.QQ, R.mipmap.third_qq_2))
        shareList.add(SharBean("微博", SHARE_MEDIA.SINA, R.mipmap.third_wb_2))
        shareList.add(SharBean("QQ空间", SHARE_MEDIA.QZONE, R.mipmap.third_qzong_1))
        videoRecyclerView.adapter = object : BaseQuickAdapter<SharBean, BaseViewHolder>(R.layout.item_share_dialog, shareList) {
            override fun convert(holder: BaseViewHolder, item: SharBean) {
                holder.getView<ImageView>(R.id.iv_share_dialog).setImageResource(item.resId)
                holder.getView<TextView>(R.id.tv_share_dialog).text = item.name
                holder.itemView.setClick {
                    // With no link, only a toast appears and the dialog stays open; nothing is
                    // sent.
                    if (webUrl.isEmpty()) {
                        showToast("你想干啥");
                    } else {
                        var web = UMWeb(webUrl).apply {
                            title = this@ShareDialog.title
                            description = this@ShareDialog.description
                            // An empty imageUrl falls back to the launcher icon, so the shared
                            // card always has a thumbnail.
                            if (TextUtils.isEmpty(imageUrl))
                                setThumb(UMImage(x(), R.mipmap.ic_launcher))
                            else
                                setThumb(UMImage(x(), imageUrl))
                        }

                        ShareAction(x()).setPlatform(item.platform).withMedia(web).setCallback(object : UMShareListener {
                            override fun onStart(shareMedia: SHARE_MEDIA) {
                            }

                            override fun onResult(shareMedia: SHARE_MEDIA) {
                                showToast("分享成功")
                            }

                            override fun onError(shareMedia: SHARE_MEDIA, throwable: Throwable) {
                                showToast("分享失败")
                            }

                            override fun onCancel(shareMedia: SHARE_MEDIA) {
                            }
                        }).share()
                        // dismiss() runs as soon as share() returns, so the onResult or onError
                        // toasts appear after the dialog is already closing; onStart and onCancel
                        // do nothing.
                        dismiss()
                    }
                }
            }
        }

        findViewById<View>(R.id.tv_dialog_share_cha).setClick {
            dismiss()
        }

        setOnDismissListener {
            onDismiss()
        }

    }

    /**
     * Empty hook for subclasses, called by the dismiss listener set in doWhat.
     */
    open fun onDismiss(){

    }

    override fun show() {
        // When XXPermissions.m returns false for the two permissions, the b0/r/t chain runs with
        // the callback below instead of opening the dialog.
        if (!XXPermissions.m(x(), Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_MEDIA_IMAGES)) {
            XXPermissions.b0(x()).r(Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_MEDIA_IMAGES).t(object : OnPermissionCallback {
                override fun onGranted(permissions: List<String>, allGranted: Boolean) {
                    if (allGranted) {
                        // Re-enters show(), which repeats the check before it can reach
                        // super.show().
                        show()
                    } else {
                        // On a partial grant, or on denial below, the dialog is not shown and the
                        // user sees only this toast.
                        showToast("缺少相关权限，分享功能有可能失败，请给与相关权限!")
                    }
                }

                override fun onDenied(permissions: List<String>, doNotAskAgain: Boolean) {
                    showToast("缺少相关权限，分享功能有可能失败，请给与相关权限!")
                }
            })
        } else {
            super.show()
        }
    }
}
