/*
 * Binds channels to rows showing each channel's name and category, and passes each row tap to a
 * listener as that row's adapter position. It starts with the full ChannelModel.channelList();
 * after setChannelList swaps in another list, counting and binding read the new one.
 */
package www.myjio.com.jiotvchannel;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;

public class RecyclerAdapter extends RecyclerView.Adapter<RecyclerAdapter.ViewHolder> {

    public interface RecyclerAdapterItemClickListener {
        void onItemClick(int position);
    }

    private ArrayList<ChannelModel> channelList = ChannelModel.channelList();
    private RecyclerAdapterItemClickListener listener;

    public RecyclerAdapter(RecyclerAdapterItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Only the reference is replaced and the list is not copied, so later changes to the passed
     * list show up in getItemCount and binding.
     */
    public void setChannelList(ArrayList<ChannelModel> channelList) {
        this.channelList = channelList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; passing the parent
        // still lets the row layout's size params apply.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_channel, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ChannelModel channel = channelList.get(position);
        holder.tvName.setText(channel.getName());
        holder.tvCategory.setText(channel.getCategory());
    }

    @Override
    public int getItemCount() {
        return channelList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView tvName;
        TextView tvCategory;

        ViewHolder(View itemView) {
            super(itemView);
            tvName = (TextView) itemView.findViewById(R.id.tvName);
            tvCategory = (TextView) itemView.findViewById(R.id.tvCategory);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // getAdapterPosition gives the row's current place in the adapter, not the position it
            // was first bound at.
            listener.onItemClick(getAdapterPosition());
        }
    }
}
