/*
 * Loads a pet's records from the local database for the records screen, from the view model's
 * start time up to the moment of loading. Mode 0 reads weight records and any other mode reads BCS
 * records. Each mode stores the raw entity list on the view model and fires a property change,
 * then returns the entities wrapped in row models in query order. BcsRecordsPropertyCallback
 * listens for those two property ids to rebind the list.
 */
package app.bcs;

import androidx.room.util.DBUtil;

import app.config2.ItemBinder;

import com.garlador.client.core.LocalDataSource;
import com.garlador.client.db.AppDatabase;
import com.garlador.client.db.entity.BCSRecordEntity;
import com.garlador.client.db.entity.WeightRecordEntity;
import com.garlador.client.ui.testing.BCSRecordItemModel;
import com.garlador.client.ui.testing.BCSRecordsViewModel;
import com.garlador.client.ui.testing.WeightRecordItemModel;

import app.db.query.CameraImageHelper;
import app.db.query.RecordQueryTask;

import app.data.AppDataManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class BcsRecordsDataSource extends LocalDataSource {
    public final BCSRecordsViewModel viewModel;
    public final int mode;

    public BcsRecordsDataSource(BCSRecordsViewModel viewModel, int mode) {
        this.mode=mode;
        this.viewModel=viewModel;
    }

    @Override
    public final List loadItems(ItemBinder binder) {
        switch(mode){
            case 0: {
                AppDataManager.getInstance();
                // viewModel.pet must be set before loading, since it supplies the pet id.
                long petId = viewModel.pet.getPetId();
                long start = viewModel.startTime;
                // The window ends now, so records added later appear only on a new load.
                long end = System.currentTimeMillis();
                CameraImageHelper dao = AppDatabase.getInstance().getRecordDao();
                RecordQueryTask query = new RecordQueryTask(petId, start, end, 1);
                // Runs the query synchronously through Room's DBUtil.performBlocking, so loadItems
                // blocks its caller until rows return; the rows are later cast to weight entities.
                List aw = (List) DBUtil.performBlocking(dao.database, true, false, query);
                viewModel.items=aw;
                // Property 455 is the id a type 0 records fragment reacts to.
                viewModel.notifyChange(455);
                List modelList = new ArrayList(aw.size());

                // The loop body is empty because the update clause wraps each entity; an empty
                // result yields an empty list.
                for(Iterator wi = aw.iterator(); wi.hasNext(); modelList.add(new WeightRecordItemModel((WeightRecordEntity)wi.next()))) {

                }

                return modelList;
            }
            default: {
                AppDataManager.getInstance();
                long petId = viewModel.pet.getPetId();
                long start = viewModel.startTime;
                long end = System.currentTimeMillis();
                CameraImageHelper dao = AppDatabase.getInstance().getRecordDao();
                // Same query with the other record kind; rows are cast to BCS entities below.
                RecordQueryTask query = new RecordQueryTask(petId, start, end, 0);
                List br = (List) DBUtil.performBlocking(dao.database, true, false, query);
                viewModel.records = br;
                // Property 20 is the id a type 1 records fragment reacts to.
                viewModel.notifyChange(20);

                List modelList = new ArrayList(br.size());
                for(Iterator bi = br.iterator(); bi.hasNext(); modelList.add(new BCSRecordItemModel((BCSRecordEntity)bi.next()))) {

                }

                return modelList;
            }
        }

    }
}
