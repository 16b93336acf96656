/*
 * Displays plain strings as rows of item_conversation_msg, each filling one TextView. Strings are
 * appended one at a time with addMsg or in bulk with addMsgList, each with a RecyclerView
 * notification, while clear empties the list without one. The backing list is a plain ArrayList,
 * so every call must come from the UI thread.
 */
package com.obvirel.media.player.liveplayer.superplayer;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obvirel.media.R;

import java.util.ArrayList;

public class ConversationRecycleViewAdapter extends RecyclerView.Adapter<ConversationRecycleViewAdapter.ViewHolder> {

    private Context mContext;
    private ArrayList<String> msgList;
    private OnItemClickLitener mOnItemClickLitener;

    public ConversationRecycleViewAdapter(Context context){
        mContext = context;
        msgList = new ArrayList<>();
    }
 
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With a null parent the root's XML layout params are ignored and the layout manager's
        // defaults apply.
        View view = View.inflate(parent.getContext(), R.layout.item_conversation_msg, null);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }
 
    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        String msg = msgList.get(position);
        if (msg != null){
            holder.textViewMsg.setText(msg);
        }
    }
 
    @Override
    public int getItemCount() {
        return msgList.size();
    }
 
 
    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView textViewMsg;
        public ViewHolder(View view){
            super(view);
            // Looks up the single TextView that binding fills with the row's string.
            textViewMsg = (TextView)view.findViewById(R.id.textView_msg);
        }
    }


    public void addMsg(String msg){
        notifyItemInserted(msgList.size());
        msgList.add(msg);
    }

    public void addMsgList(ArrayList<String> strings){
        msgList.addAll(strings);
        // Notifies just the appended range, e.g. 2 strings added to 3 notify start 3, count 2.
        notifyItemRangeInserted(msgList.size() - strings.size(), strings.size());
    }

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener)
    {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }


    public void clear(){
        // Empties the data without notifying the adapter, so the caller must refresh the view
        // itself.
        msgList.clear();
    }

    public interface OnItemClickLitener {
        public void onItemClick(int position, String id);
    }
}
