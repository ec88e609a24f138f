/*
 * Shows a RecyclerView list of Content rows with native ad rows mixed in. getItemViewType picks
 * each row's kind from config, onCreateViewHolder inflates the matching layout, and
 * onBindViewHolder fills it. Content rows get a title, an image and a click that goes to listener,
 * while ad rows load a native ad into their template. getItemCount is items.size, so ad rows use
 * item slots instead of adding to the count.
 */
package app.guide.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.QuanoNia.WuggyHelper.R
import com.bumptech.glide.Glide
import com.google.android.ads.nativetemplates.TemplateView
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest

import admob.NativeAdListener
import ads.AdsManager
import ads.AdsConfig
import model.GuideConfig
import app.model.Content

class GuideAdapter(val context: Context?, val adsManager: AdsManager) :
    RecyclerView.Adapter<GuideAdapter.GuideViewHolder>() {

    /**
     * Backing list for every row, ad rows included, because positions index it directly; callers
     * must notify the adapter after changing it.
     */
    @JvmField val items = arrayListOf<Content>()
    /**
     * Read on each getItemViewType and bind call; while it is null, every row is a content row
     * showing its item's own image.
     */
    @JvmField var config: GuideConfig? = null
    var listener: ContentSelectListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GuideViewHolder {
        val view: View?
        view = if (viewType == 1) {
            LayoutInflater.from(context).inflate(R.layout.item_guide, parent, false)
        } else {
            LayoutInflater.from(context).inflate(R.layout.native_ads, parent, false)
        }
        return GuideViewHolder(view)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    // 1 = content item, 2 = native ad on every adInterval-th position
    override fun getItemViewType(position: Int): Int {
        var adType = 1
        // Example: with adNetwork 1, ads and native enabled, and nativeInterval 4, positions 0, 4
        // and 8 become ad rows. A nativeInterval of 0 makes the modulo throw ArithmeticException.
        if (config?.adNetwork == 1) {
            if (config?.adsEnabled == true && config?.nativeInterval != null &&
                position % config?.nativeInterval!! == 0
            ) {
                if (config?.nativeEnabled == true)
                    adType = 2
            }
        }
        return adType
    }

    override fun onBindViewHolder(holder: GuideViewHolder, position: Int) {
        when (getItemViewType(position)) {
            1 -> {
                holder.itemView.run {
                    // Rows index items directly; MainContentObserver puts a placeholder at each
                    // ad row, so an ad row hides no content.
                    val content = items[position]
                    findViewById<TextView>(R.id.tvTitleGuide).text = content.title
                    Glide.with(this).run {
                        // When useCustomImage is set, every row's picture is replaced by the
                        // single customImage from config.
                        val image = if (config?.useCustomImage == true) config?.customImage else content.image
                        load(image)
                    }.into(findViewById<ImageView>(R.id.imgGuide))
                    // The listener is read at click time, so a listener set after binding still
                    // takes effect.
                    setOnClickListener {
                        listener?.onContentSelected(content)
                    }
                }
            }
            2 -> {
                val template = holder.itemView.findViewById<TemplateView>(R.id.my_template)
                // This reads the global AdsConfig, not the adapter's config, and loads only for
                // network 1.
                if (AdsConfig.adsEnabled && AdsConfig.nativeEnabled && AdsConfig.adNetwork == 1) {
                    // Each bind of an ad row starts a new ad request, including rebinds after
                    // scrolling.
                    AdLoader.Builder(adsManager.adMob.context, AdsConfig.nativeId)
                        .forNativeAd(NativeAdListener(template))
                        .build()
                        .loadAd(AdRequest.Builder().build())
                }
            }
        }
    }

    /**
     * Keeps no view references, so binding looks up views by id each time.
     */
    inner class GuideViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
