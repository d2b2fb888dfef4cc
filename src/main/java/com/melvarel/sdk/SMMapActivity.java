/*
 * Shows the markers of an in-app map message on a Google map, plus the user's location when
 * permission allows. onCreate picks a layout by API level, sets up the container and asks the map
 * fragment for the map asynchronously. onMapReady keeps the map in a field, checks or requests the
 * coarse and fine location permissions, turns on zoom controls and adds one marker per entry of
 * inAppMessage.markers. A later permission result toggles the location layer through that same
 * field.
 */
package com.melvarel.sdk;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;

public class SMMapActivity extends MainActivity implements OnMapReadyCallback {

    GoogleMap googleMap;

    DeviceManager getDeviceManager() {
        return new DeviceManager();
    }

    MapFragment getMapFragment() {
        return (MapFragment) getFragmentManager().findFragmentById(R.id.map);
    }

    PermissionManager getPermissionManager() {
        return new PermissionManager();
    }

    /**
     * Passes savedInstanceState and the chosen layout id to initWithLayout of the parent activity.
     */
    void onCreateWithLayout(Bundle savedInstanceState, int layout) {
        super.initWithLayout(savedInstanceState, layout);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        int layoutResource;
        // Devices at API level M (23) or later get activity_map, and older ones get
        // activity_map_old.
        if (getDeviceManager().getSdkVersion() >= Build.VERSION_CODES.M) {
            layoutResource = R.layout.activity_map;
        } else {
            layoutResource = R.layout.activity_map_old;
        }

        onCreateWithLayout(savedInstanceState, layoutResource);

        setupContainer(findViewById(R.id.sm_mapView_container));

        getMapFragment().getMapAsync(this);
    }

    @Override
    public void onMapReady(GoogleMap map) {

        PermissionManager permissionManager = getPermissionManager();
        String permission = Manifest.permission.ACCESS_COARSE_LOCATION;
        String permission_fine = Manifest.permission.ACCESS_FINE_LOCATION;
        boolean permissionHasBeenGranted;

        googleMap = map;

        // The request code comes from the sm_permission_request_location integer resource, the
        // value onRequestPermissionsResult compares against; the location layer is turned on here
        // only when the check reports the permissions granted.
        permissionHasBeenGranted = permissionManager.checkOrRequestPermissions(this, findViewById(R.id.map),
                R.string.sm_permission_explanation_location,
                new String[]{permission, permission_fine},
                getResources().getInteger(R.integer.sm_permission_request_location));

        if (permissionHasBeenGranted) {
            googleMap.setMyLocationEnabled(true);
        }

        googleMap.getUiSettings().setZoomControlsEnabled(true);

        // Each marker's title and description become its title and snippet; nothing is added when
        // there is no message or no markers array.
        if (inAppMessage != null && inAppMessage.markers != null) {
            SMMapMarker[] markers = inAppMessage.markers;
            LatLngBounds.Builder builder = new LatLngBounds.Builder();

            for (SMMapMarker marker : markers) {
                LatLng latLgn = new LatLng(marker.latitude, marker.longitude);
                builder.include(latLgn);
                googleMap.addMarker(
                        new MarkerOptions()
                                .title(marker.title)
                                .snippet(marker.description)
                                .position(latLgn));
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int i = item.getItemId();

        // The home (up) button closes the activity; any other item goes first to handleMenuItemId,
        // and the result then comes from handleOptionsItemSelected.
        if (i == android.R.id.home) {
            finish();
            return true;
        }

        handleMenuItemId(i);

        return handleOptionsItemSelected(item);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {

        // The location layer is enabled only when the request code matches and the coarse or fine
        // result is granted; otherwise it is set to disabled.
        boolean isPermissionGranted = requestCode == getResources()
                .getInteger(R.integer.sm_permission_request_location)
                && (grantResults.length > 0 && (grantResults[0] == PackageManager.PERMISSION_GRANTED
                || grantResults[1] == PackageManager.PERMISSION_GRANTED));

        // googleMap is set in onMapReady; if the result arrives before the map is ready,
        // onMapReady checks the permission again once it is.
        if (googleMap != null) {
            googleMap.setMyLocationEnabled(isPermissionGranted);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu, R.menu.menu_map);
    }

}
