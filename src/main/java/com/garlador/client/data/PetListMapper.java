package com.garlador.client.data;

import com.garlador.client.db.AppDatabase;
import com.garlador.client.db.entity.PetEntity;
import com.garlador.client.network.data.ResponseDataV2;

import app.query.DbWriteTask;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

/**
 * Map step of the pet list chains. Mode 0 takes the server's pet list response: a code other than
 * 200 fails with the server message; otherwise the pets are stored (replacing the stored ones when
 * flag is set) and the list is emitted. Mode 1 takes a pet list and, when flag is set, leaves out
 * deceased pets; without flag the list passes unchanged.
 */
public final class PetListMapper implements Function {
    public final boolean flag;
    public final int mode;

    public PetListMapper(boolean flag, int mode) {
        this.flag = flag;
        this.mode = mode;
    }

    @Override
    public final Object apply(Object obj) throws Exception {
        switch (this.mode) {
            case 0: {
                ResponseDataV2 response = (ResponseDataV2) obj;
                if (response.getCode() != 200) {
                    throw new Exception(response.getMessage());
                }
                List list = ((ResponseDataV2.DataV2) response.getData()).getList();
                if (list == null) {
                    list = new ArrayList();
                }
                // Stored in one transaction before the list is emitted, so later local reads see it.
                AppDatabase.getInstance().runInTransaction(new DbWriteTask(9, list, this.flag));
                return list;
            }
            default: {
                List list = (List) obj;
                if (!this.flag) {
                    return list;
                }
                ArrayList living = new ArrayList(list.size());
                for (Object item : list) {
                    if (!Boolean.TRUE.equals(((PetEntity) item).getDeceased())) {
                        living.add(item);
                    }
                }
                return living;
            }
        }
    }
}
