package sankar.com.race.activity.recyclerViewExample;

import android.arch.lifecycle.Lifecycle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.TextView;

import com.pierfrancescosoffritti.androidyoutubeplayer.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.player.YouTubePlayerView;
import com.pierfrancescosoffritti.androidyoutubeplayer.player.listeners.AbstractYouTubePlayerListener;

import java.util.ArrayList;
import java.util.List;

import sankar.com.race.R;
import sankar.com.race.model.VideoModel;

/**
 * Adapter to hold the videos
 *
 */

// Creating a RecyclerView.Adapter and passing the Data to RecyclerViewAdapter constructor.
// We should override these 3 methods -> onCreateViewHolder, onBindViewHolder and getItemCount in order to extend Adapter.
/**
 * A RecyclerView.Adapter is responsible for converting an object at a position into al list
 * row item to be inserted into the RecyclerVIew.
 */


class RecyclerViewAdapter extends RecyclerView.Adapter<RecyclerViewAdapter.ViewHolder>{

    List<VideoModel> videList;

    List<VideoModel> videolist_filter;
    private Lifecycle lifecycle;
    private ContactsAdapterListener listener;

    RecyclerViewAdapter(List<VideoModel> listdata, Lifecycle lifecycle ,ContactsAdapterListener listener) {
        this.videList = listdata;
        this.lifecycle = lifecycle;
        videolist_filter = videList;
        this.listener = listener;
    }

    @Override
    /**
     * A RecyclerView.ViewHolder describes an item view and metadata aboutits place within the RecyclerView.
     */
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {


        /**
         * To use RecyclerView, you need to specify an adapter and a LayoutManager.
         * Create an adapter to bind specific item views to a list of data objects.
         */

        final YouTubePlayerView youTubePlayerView = (YouTubePlayerView) LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_view_item, parent, false);


        // hide the fullscreen button
        youTubePlayerView.getPlayerUIController().showFullscreenButton(false);
        lifecycle.addObserver(youTubePlayerView);

        return new ViewHolder(youTubePlayerView);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder viewHolder, int i) {

        viewHolder.cueVideo(videolist_filter.get(i).getVideo_id());
        viewHolder.title.setText(videolist_filter.get(i).getName());

    }

    // total number of rows
    @Override
    public int getItemCount() {
        return videolist_filter.size();
    }


  static class ViewHolder extends RecyclerView.ViewHolder {

        // grabbing the views from our recyclerview item layout file
      private YouTubePlayerView youTubePlayerView;

      YouTubePlayer youTubePlayer;

        String currentVideoId;
        TextView title;

        ViewHolder(YouTubePlayerView youTubePlayerView) {


            super(youTubePlayerView);


            title=youTubePlayerView.findViewById(R.id.title);
            this.youTubePlayerView = youTubePlayerView;
            this.youTubePlayerView.initialize(player -> player.addListener(new AbstractYouTubePlayerListener() {
                @Override
                public void onReady() {

                    youTubePlayer = player;
                    youTubePlayer.cueVideo(currentVideoId, 0f);
                }
            }), true);

        }


      void cueVideo(String videoId) {
            currentVideoId = videoId;

            if(youTubePlayer == null)
                return;

            youTubePlayer.cueVideo(videoId, 0f);
        }
    }

    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                String charString = charSequence.toString();
                List<VideoModel> filteredList = new ArrayList<>();
                if (charString.isEmpty()) {
                    filteredList = videList;
                } else {
                    for (VideoModel row : videList) {

                        // name match condition
                        if (row.getName().toLowerCase().contains(charString.toLowerCase())) {
                            filteredList.add(row);
                        }

                    }

                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = filteredList;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                videolist_filter = (ArrayList<VideoModel>) filterResults.values;
                notifyDataSetChanged();

            }

        };
    }


    public interface ContactsAdapterListener {
        void onContactSelected(VideoModel contact);
    }
}
