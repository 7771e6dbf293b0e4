/*
 * Shows a conversation history as chat bubbles and lets the user select several messages at once.
 * Each row in chatItems is a ChatItem. Its view type comes from isMe and decides whether the left
 * or the right bubble layout is inflated. Selection is kept in three places that change together:
 * selectedPositions (by adapter position), selectedChats (by table object) and the selectionMode
 * flag. selectItem switches the mode on or off, and toggleItem adds or removes rows while the mode
 * is on. Both post the selection state to the activity's view model and rebind every row.
 * onBindViewHolder copies each row's flag into its ChatItem before binding, so the background
 * shows the highlight.
 */
package app.history.ui

import android.content.Context
import android.util.Log
import android.util.SparseBooleanArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.brarovex.khmer.keyboard.R
import com.brarovex.khmer.keyboard.constantKhmerAndEnglish.roomhinam.entityhinam.kngconversationTable
import com.brarovex.khmer.keyboard.listitems.ListItem
import com.brarovex.khmer.keyboard.viewhinamAppKhmerAndEnglish.activityhinam.DashboardhcActivityjc
import com.brarovex.khmer.keyboard.viewholders.ChatClickListener
import com.brarovex.khmer.keyboard.viewholders.ChatLongClickListener
import com.brarovex.khmer.keyboard.viewholders.ChatViewHolder
import com.brarovex.khmer.keyboard.viewholders.SpeakClickListener

class ConversationAdapter(
    activity: DashboardhcActivityjc?,
    clickListener: ((kngconversationTable, Int, String) -> Unit)?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Holds the activity passed in. The selection methods post to the view model only when this is
     * a DashboardhcActivityjc, so with a null or other context the selection still changes but
     * nothing is posted.
     */
    val context: Context?
    val listener: ((kngconversationTable, Int, String) -> Unit)?
    @JvmField val chatItems = ArrayList<ListItem>()
    /**
     * Changes in step with selectedPositions. ArrayList.remove matches by equality and drops only
     * the first equal entry, so a table added twice needs two removals.
     */
    @JvmField val selectedChats = ArrayList<kngconversationTable?>()
    /**
     * Keys are the adapter positions passed to selectItem and toggleItem. A key with no entry
     * reads as false, which means not selected.
     */
    @JvmField val selectedPositions = SparseBooleanArray()
    @JvmField var selectionMode: Boolean = false

    init {
        context = activity
        listener = clickListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // ChatItem reports 1 for messages whose isMe is false, and those get the right-hand
        // layout. Every other value, including 0 for isMe messages, falls to the left-hand layout.
        if (viewType == 1) {
            return ChatViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.itemhcrighthcconversation,
                    parent, false
                ),
                listener
            )
        } else {
            return ChatViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.itemhclefthcconversation,
                    parent, false
                ),
                listener
            )
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Every entry of chatItems must be a ChatItem, or this cast throws ClassCastException. The
        // flag is set before bind because bind reads it to choose the background color.
        val chatItem = chatItems.get(position) as ChatItem
        chatItem.selected = selectedPositions.get(position, false)
        chatItem.bind(holder, position)
    }

    override fun getItemViewType(position: Int): Int {
        return chatItems.get(position).getViewType()
    }

    override fun getItemCount(): Int {
        return chatItems.size
    }

    /**
     * Works as an on/off switch for selection mode. If selection is active, any call clears all
     * selections and leaves the mode, and position and table are ignored. Otherwise it starts the
     * mode with only this row selected. Any exception is caught and dropped.
     */
    fun selectItem(position: Int, table: kngconversationTable?) {
        try {
            if (selectionMode) {
                selectedPositions.clear()
                selectedChats.clear()
                if (context is DashboardhcActivityjc) {
                    context.getViewModel().selectionState.postValue(false)
                }
                selectionMode = false
            } else {
                selectedPositions.put(position, true)
                selectionMode = true
                selectedChats.add(table)
                if (context is DashboardhcActivityjc) {
                    context.getViewModel().selectionState.postValue(true)
                }
            }
            // Rebinds every row, so each background matches the new selection set.
            notifyDataSetChanged()
        } catch (e: Exception) {
        }
    }

    /**
     * Changes selection only while selectionMode is on; otherwise it only rebinds. Example: with
     * rows 2 and 5 selected, toggling 5 leaves row 2 selected. Toggling 2 next empties the set,
     * turns the mode off and posts false.
     */
    fun toggleItem(position: Int, table: kngconversationTable?) {
        try {
            if (selectionMode) {
                val isSelected = selectedPositions.get(position, false)
                if (isSelected) {
                    selectedPositions.delete(position)
                    selectedChats.remove(table)
                    if (selectedPositions.size() == 0) {
                        selectedPositions.clear()
                        selectedChats.clear()
                        selectionMode = false
                        if (context is DashboardhcActivityjc) {
                            context.getViewModel().selectionState.postValue(false)
                        }
                    }
                } else {
                    selectedPositions.put(position, true)
                    selectedChats.add(table)
                    if (context is DashboardhcActivityjc) {
                        context.getViewModel().selectionState.postValue(true)
                    }
                }
            }
            notifyDataSetChanged()
        } catch (e: Exception) {
        }
    }


    /**
     * A single chat message row. selected is written by onBindViewHolder just before each bind.
     */
    class ChatItem(val chatTable: kngconversationTable) : ListItem() {
        var selected: Boolean = false


        override fun getViewType(): Int {
            if (chatTable.isMe) {
                Log.d("item_tag", "itemType: Left")
                return 0
            } else {
                Log.d("item_tag", "itemType: right")
                return 1
            }
        }

        override fun bind(holder: RecyclerView.ViewHolder, position: Int) {
            val viewHolder = holder as ChatViewHolder
            val isSelected = selected
            val chatTable = chatTable
            val itemView = viewHolder.view
            itemView.findViewById<TextView>(R.id.txtMessage)
                .setText(chatTable.inputString)
            itemView.findViewById<TextView>(R.id.targetTrans)
                .setText(chatTable.outputString)
            Log.d("item_tag", "check:" + isSelected)
            val background: View
            val color: Int
            // Both branches look up the same view. An unselected row gets color 0, which is fully
            // transparent, so a reused holder loses any earlier highlight.
            if (isSelected) {
                background = itemView.findViewById<ConstraintLayout>(com.airbnb.lottie.R.id.content)
                color = ContextCompat.getColor(itemView.context, R.color.selected_color_hc_hc_hc)
            } else {
                background = itemView.findViewById<ConstraintLayout>(com.airbnb.lottie.R.id.content)
                color = 0
            }
            background.setBackgroundColor(color)
            // New listeners are made on every bind, so each carries this row's current table and
            // position.
            itemView.findViewById<ImageView>(R.id.speak)
                .setOnClickListener(SpeakClickListener(viewHolder, chatTable, position))
            itemView.setOnClickListener(ChatClickListener(viewHolder, chatTable, position))
            itemView.setOnLongClickListener(ChatLongClickListener(viewHolder, chatTable, position))
        }
    }
}
