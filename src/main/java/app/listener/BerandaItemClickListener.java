/*
 * Opens the Hutang screen for the tapped user, passing that user's id under "id" and "0" under
 * "key" and "dari". The position indexes beranda.items, so that list must stay in the adapter's
 * order.
 */
package app.listener;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.home.catatanhutangpiutang.Beranda;
import com.home.catatanhutangpiutang.Hutang;

public class BerandaItemClickListener implements AdapterView.OnItemClickListener {
    public final Beranda beranda;

    @Override
    public void onItemClick(AdapterView<?> listView, View view, int position, long id) {
        Intent hutang = new Intent(beranda, Hutang.class);
        hutang.putExtra("key", "0");
        hutang.putExtra("id",beranda.items.get(position).userId);
        hutang.putExtra("dari","0");
        beranda.startActivity(hutang);
    }

    public BerandaItemClickListener(Beranda beranda){
        this.beranda = beranda;
    }
}
