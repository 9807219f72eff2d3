/*
 * Broadcasts registered in onResume drive everything: a Wi-Fi state change goes through refresh, a
 * supplicant error clears the pending join, and scan or connection changes rebuild the list in
 * showScanResults. Each rebuild fills accessPoints, which queryKeys copies for a KeyCache lookup
 * off the UI path, and the answer ends in showState choosing the header text. The field
 * connectingAp is shared by the arguments, connect, the receiver, showState and the row binding;
 * it stays set until that network shows as connected or authentication fails. The views exist only
 * after onCreateView, so the methods reached from broadcasts check header first.
 */
package com.elbebex.conn.sdk.ui.fragment;

import android.app.Activity;
import android.app.Fragment;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;

import com.elbebex.conn.sdk.R;
import com.elbebex.conn.sdk.connect.query.cache.KeyCache;
import com.elbebex.conn.sdk.connect.query.model.AccessPoint;
import com.elbebex.conn.sdk.ui.WkSDKConnectActivity;
import com.elbebex.conn.sdk.ui.widget.WifiListLinksureFooterView;
import com.elbebex.conn.sdk.ui.widget.WkSDKWifiDisabledView;
import com.elbebex.conn.sdk.ui.widget.WkSDKWifiListHeaderView;
import com.elbebex.conn.sdk.ui.widget.WkSdkWifiListItemView;
import com.elbebex.conn.sdk.util.ConnectionHelper;
import com.elbebex.conn.sdk.util.DownloadInstallHelper;
import com.elbebex.conn.sdk.util.RedDotManager;
import com.elbebex.conn.sdk.util.WifiAppUtils;
import com.elbebex.core.CoreApplication;
import com.elbebex.core.model.WkAccessPoint;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The connect home's list: the networks of WifiManager's last scan (one row a name and security,
 * its strongest signal; the one the device is on first, then by signal), each showing whether a
 * shared key is known (KeyCache, asked of the module's server after each scan and by the header's
 * one-key query). A tap on an open network or one with a key joins it
 * (ConnectionHelper.autoConnect). With Wi-Fi off the disabled panel offers to turn it on. The
 * header tells the state: off, turning on, scanning, querying keys, networks found, connecting,
 * connected. Arguments: extra_jump_connect_ap, a network being joined (a notification's).
 * Menu items: 1005 turns Wi-Fi on or off, 1006 installs the downloaded Wi-Fi app or downloads it.
 */
public class ConnectFragment extends Fragment {
    /**
     * Written by onShow and onHide; in this class only isShowing reads it.
     */
    private boolean showing;
    private WifiManager wifiManager;
    private WkSDKWifiListHeaderView header;
    private WkSDKWifiDisabledView disabledView;
    private final List<AccessPoint> accessPoints = new ArrayList<AccessPoint>();
    private final ApAdapter adapter = new ApAdapter();
    /**
     * The network a join was started for, whether by a tap or by the notification's argument; rows
     * and the header show it as connecting.
     */
    private WkAccessPoint connectingAp;

    private final BroadcastReceiver wifiReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (WifiManager.WIFI_STATE_CHANGED_ACTION.equals(intent.getAction())) {
                // Toggling from menu item 1005 or from the disabled panel lands here, so the
                // header, list and activity menu all follow the real Wi-Fi state.
                refresh();
                ((WkSDKConnectActivity) getActivity()).refreshMenu();
            } else if (WifiManager.SUPPLICANT_STATE_CHANGED_ACTION.equals(intent.getAction())) {
                // a join that failed to authenticate is no longer connecting
                if (connectingAp != null && intent.hasExtra(WifiManager.EXTRA_SUPPLICANT_ERROR)) {
                    // Any supplicant error clears the pending join, even one for a different
                    // network than connectingAp.
                    connectingAp = null;
                    adapter.notifyDataSetChanged();
                    showState();
                }
            } else {
                // scan results, or the connection changed
                showScanResults();
            }
        }
    };

    public void onShow(Activity activity) {
        showing = true;
    }

    public void onHide(Activity activity) {
        showing = false;
    }

    public boolean isShowing() {
        return showing;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        wifiManager = (WifiManager) getActivity().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        // A network passed in from a notification counts as connecting from the start, so the
        // header shows state 5 until it connects or fails.
        connectingAp = getArguments() == null ? null : (WkAccessPoint) getArguments().getParcelable("extra_jump_connect_ap");
        View view = inflater.inflate(R.layout.wksdk_connect_fragment, container, false);
        header = (WkSDKWifiListHeaderView) view.findViewById(R.id.list_header);
        header.setOnEventListener(new WkSDKWifiListHeaderView.OnEventListener() {
            @Override
            public void onQueryClick() {
                queryKeys();
            }
        });
        disabledView = (WkSDKWifiDisabledView) view.findViewById(R.id.disabled_view);
        disabledView.setOnEnableWifiListener(new WkSDKWifiDisabledView.OnEnableWifiListener() {
            @Override
            public void onEnableClick() {
                wifiManager.setWifiEnabled(true);
                // Sets the same panel and header states that refresh shows for
                // WIFI_STATE_ENABLING, without waiting for the broadcast.
                disabledView.setState(3);
                header.setState(8);
            }
        });
        ListView list = (ListView) view.findViewById(R.id.wifi_list);
        // The footer is added as not selectable, so it gets no item clicks and the cast in
        // onItemClick only sees network rows.
        list.addFooterView(new WifiListLinksureFooterView(getActivity()), null, false);
        list.setAdapter(adapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View row, int position, long id) {
                connect((AccessPoint) parent.getItemAtPosition(position));
            }
        });
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        IntentFilter filter = new IntentFilter(WifiManager.WIFI_STATE_CHANGED_ACTION);
        filter.addAction(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION);
        filter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
        filter.addAction(WifiManager.SUPPLICANT_STATE_CHANGED_ACTION);
        // Registered here and unregistered in onPause, so no broadcast reaches the fragment while
        // it is paused.
        getActivity().registerReceiver(wifiReceiver, filter);
        refresh();
    }

    @Override
    public void onPause() {
        getActivity().unregisterReceiver(wifiReceiver);
        super.onPause();
    }

    /** Shows Wi-Fi's state; with Wi-Fi on, the last scan's networks and a new scan. */
    public void refresh() {
        // A broadcast or a public caller can arrive before onCreateView has built the views.
        if (header == null) {
            return;
        }
        int state = wifiManager.getWifiState();
        if (state == WifiManager.WIFI_STATE_ENABLED) {
            disabledView.setState(4);
            // State 9 is set only while the list is still empty; a list already shown keeps its
            // header until the scan results replace it.
            if (accessPoints.isEmpty()) {
                header.setState(9);
            }
            showScanResults();
            // The scan's results arrive later as SCAN_RESULTS_AVAILABLE_ACTION and are handled by
            // showScanResults.
            wifiManager.startScan();
        } else if (state == WifiManager.WIFI_STATE_ENABLING) {
            disabledView.setState(3);
            header.setState(8);
        } else {
            // Networks from the last scan are dropped so none stay listed while Wi-Fi is off or
            // turning off.
            accessPoints.clear();
            adapter.notifyDataSetChanged();
            disabledView.setState(0);
            header.setState(0);
        }
    }

    public void onMenuItemClick(int id) {
        if (id == 1005) {
            // Only requests the change; the list follows when the WIFI_STATE_CHANGED_ACTION
            // broadcast comes.
            wifiManager.setWifiEnabled(!wifiManager.isWifiEnabled());
        } else if (id == 1006) {
            RedDotManager.getInstance().hideRedDot(RedDotManager.RedDotType.DOWLAND);
            if (WifiAppUtils.isWifiApkDownloaded()) {
                // Source 2 tells getInstallSource the install came from this menu item rather than
                // from a finished download.
                DownloadInstallHelper.install(getActivity(), 2);
            } else {
                DownloadInstallHelper.download(getActivity());
            }
        }
    }

    private void showScanResults() {
        if (header == null || !wifiManager.isWifiEnabled()) {
            return;
        }
        WifiInfo info = wifiManager.getConnectionInfo();
        Map<String, AccessPoint> byName = new LinkedHashMap<String, AccessPoint>();
        for (ScanResult result : wifiManager.getScanResults()) {
            // Results with an empty SSID get no row.
            if (!TextUtils.isEmpty(result.SSID)) {
                AccessPoint ap = new AccessPoint(result, info);
                // The key has the form ssid|security, the same form KeyCache.name builds, so each
                // row matches one cache entry. Example: scan entries Cafe/WPA at level 1 and
                // Cafe/WPA at level 3 become one row at level 3, while an open Cafe gets a row of
                // its own.
                AccessPoint same = byName.get(ap.getSsid() + "|" + ap.getSecurity());
                if (same == null || same.getLevel() < ap.getLevel()) {
                    byName.put(ap.getSsid() + "|" + ap.getSecurity(), ap);
                }
            }
        }
        accessPoints.clear();
        accessPoints.addAll(byName.values());
        // Connected rows sort first, then by descending level; levels run 0 to 3, so the
        // subtraction cannot overflow. The sort is stable, so rows with equal level keep their
        // scan order.
        accessPoints.sort((a, b) -> a.isConnected() != b.isConnected() ? (a.isConnected() ? -1 : 1)
                : b.getLevel() - a.getLevel());
        adapter.notifyDataSetChanged();
        if (!accessPoints.isEmpty()) {
            // Every scan or connection broadcast that yields networks sends a new key query to the
            // server.
            queryKeys();
        }
    }

    private void queryKeys() {
        // The copy lets the worker read a fixed list while accessPoints is cleared and refilled by
        // later broadcasts.
        final List<AccessPoint> asked = new ArrayList<AccessPoint>(accessPoints);
        header.setState(3, asked.size());
        header.disableOneKeyQuery();
        CoreApplication.getExecutor().execute(new Runnable() {
            @Override
            public void run() {
                KeyCache.getInstance().query(asked);
                CoreApplication.getHandler().post(new Runnable() {
                    @Override
                    public void run() {
                        // The fragment may have been detached while the server answered; then
                        // header and adapter are left as they are.
                        if (isAdded()) {
                            header.enableOneKeyQuery();
                            adapter.notifyDataSetChanged();
                            showState();
                        }
                    }
                });
            }
        });
    }

    /** Connected, connecting, or how many networks can be joined (open or with a key). */
    private void showState() {
        int joinable = 0;
        for (AccessPoint ap : accessPoints) {
            if (ap.isConnected()) {
                // A pending join ends once its SSID shows as connected; the security is not
                // compared.
                if (connectingAp != null && TextUtils.equals(ap.getSsid(), connectingAp.getSsid())) {
                    connectingAp = null;
                }
                // Because connected rows sort first, this return happens at the first row when one
                // is connected, so joinable is only counted with no connection.
                header.setState(6, ap.getSsid());
                return;
            }
            // Example: one open network, one WPA network with a cached key and one without gives
            // joinable 2, so the header shows state 2 with 2.
            joinable += ap.getSecurity() == 0 || KeyCache.getInstance().hasKey(ap) ? 1 : 0;
        }
        if (connectingAp != null) {
            header.setState(5, connectingAp.getSsid());
        } else if (joinable > 0) {
            header.setState(2, joinable);
        } else {
            header.setState(1);
        }
    }

    private void connect(AccessPoint ap) {
        // A tap on the current network, or on a locked network with no cached key, does nothing;
        // ConnectionHelper never gets a network it would first have to query for.
        if (ap.isConnected() || (ap.getSecurity() != 0 && !KeyCache.getInstance().hasKey(ap))) {
            return;
        }
        connectingAp = ap;
        // The header and rows show connecting before the background join starts; the outcome comes
        // back through the supplicant and network broadcasts.
        header.setState(5, ap.getSsid());
        adapter.notifyDataSetChanged();
        ConnectionHelper.autoConnect(ap);
    }

    private class ApAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return accessPoints.size();
        }

        @Override
        public AccessPoint getItem(int position) {
            return accessPoints.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Positions are used as ids because the list is rebuilt and resorted on every scan.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Recycled rows are reused as they are, so bindAccessPoint has to reset every part of
            // the row it shows.
            WkSdkWifiListItemView row = (WkSdkWifiListItemView) (convertView != null ? convertView
                    : LayoutInflater.from(parent.getContext()).inflate(R.layout.wksdk_connect_list_item, parent, false));
            row.setPosition(position);
            // connectingAp is passed to each row so that the row being joined can compare itself
            // with it.
            row.bindAccessPoint(getItem(position), connectingAp);
            return row;
        }
    }
}
