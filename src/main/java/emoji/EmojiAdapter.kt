/*
 * Binds Emojicon items from an array or from an EmojiconRecentsManager into emojicon_item rows.
 * Each row caches its label in a ViewHolder tag, so a recycled row skips the lookup. clickListener
 * is static, so all adapters share one value, and the grid view built last sets it.
 */
package emoji

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import emojicon.Emojicon
import com.brarovex.khmer.keyboard.R

class EmojiAdapter : ArrayAdapter<Emojicon> {

    constructor(context: Context?, data: Array<Emojicon>?) :
            super(context!!, R.layout.emojicon_item, data!!)

    /**
     * The recents manager is itself the backing list.
     */
    constructor(context: Context?, store: EmojiconRecentsManager) :
            super(context!!, R.layout.emojicon_item, store)

    inner class ViewHolder {
        var label: TextView? = null
    }

    override fun getView(position: Int, convertViewIn: View?, parent: ViewGroup): View {
        var convertView = convertViewIn

        if (convertView == null) {
            convertView = View.inflate(context, R.layout.emojicon_item, null)
            val holder = ViewHolder()
            holder.label = convertView!!.findViewById<View>(R.id.emojicon_icon) as TextView
            convertView.tag = holder
        }

        val emojicon = getItem(position)
        (convertView!!.tag as ViewHolder).label!!.text = emojicon!!.text
        (convertView.tag as ViewHolder).label!!.setOnClickListener(ItemClickListener(this, position))

        return convertView
    }

    companion object {

        var clickListener: EmojiconGridView.OnEmojiconClickedListener? =
            null

    }


}
