package app.ui2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import adstub.PlaceholderAd;

/**
 * Stand-in for the mobi ad SDK's content feed (shrunk names kept), which is not served: a fragment showing the
 * placeholder ad.
 */
public final class z70 {

    private z70() {
    }

    public static final class OooO00o {

        private OooO00o() {
        }

        public static Fragment OooO0Oo(String adId, String channelId) {
            Fragment fragment = new FeedFragment();
            Bundle args = new Bundle();
            args.putString("adId", adId);
            args.putString("channelId", channelId);
            fragment.setArguments(args);
            return fragment;
        }
    }

    public static class FeedFragment extends Fragment {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            return PlaceholderAd.view(inflater.getContext());
        }
    }
}
