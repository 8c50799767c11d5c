package com.valtavik.fidelite.scanexpress.data.datasource;

import android.annotation.SuppressLint;

import com.valtavik.fidelite.scanexpress.data.datasource.ClientInfoDataSource.Spec;
import com.valtavik.fidelite.scanexpress.data.model.response.ClientModel;
import com.valtavik.fidelite.scanexpress.data.room.dao.ClientInfoDao;
import com.valtavik.fidelite.scanexpress.data.room.dao.ClientInfoEntity;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

@Metadata(d1 = {"\u0000:\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0002\n\u0000\n\u0002\u0018\u0002\n\u0000\n\u0002\u0010\u001c\n\u0000\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\u0018\u00002\u00020\u0001B\r\u0012\u0006\u0010\u0002\u001a\u00020\u0003¢\u0006\u0002\u0010\u0004J\u0010\u0010\u0005\u001a\u00020\u00062\u0006\u0010\u0007\u001a\u00020\bH\u0017J\u0016\u0010\u0005\u001a\u00020\u00062\f\u0010\t\u001a\b\u0012\u0004\u0012\u00020\b0\nH\u0016J\u0016\u0010\u000b\u001a\b\u0012\u0004\u0012\u00020\b0\f2\u0006\u0010\r\u001a\u00020\u000eH\u0016J\u0010\u0010\u000f\u001a\u00020\u00062\u0006\u0010\r\u001a\u00020\u000eH\u0016J\f\u0010\u0010\u001a\u00020\b*\u00020\u0011H\u0002J\f\u0010\u0012\u001a\u00020\u0011*\u00020\bH\u0002R\u000e\u0010\u0002\u001a\u00020\u0003X\u0082\u0004¢\u0006\u0002\n\u0000¨\u0006\u0013"}, d2 = {"Lcom/valtavik/fidelite/scanexpress/data/datasource/RoomScanExpressClientDataSource;", "Lcom/valtavik/fidelite/scanexpress/data/datasource/ScanExpressClientInfoDataSource;", "scanExpressDao", "Lcom/valtavik/fidelite/scanexpress/data/room/scanexpress/ScanExpressClientInfoDao;", "(Lcom/valtavik/fidelite/scanexpress/data/room/scanexpress/ScanExpressClientInfoDao;)V", "add", "", "item", "Lcom/valtavik/fidelite/scanexpress/data/model/response/ClientModel;", "items", "", "query", "Lio/reactivex/Observable;", "specification", "Lcom/valtavik/fidelite/scanexpress/data/datasource/ScanExpressClientInfoDataSource$Spec;", "remove", "toClientModel", "Lcom/valtavik/fidelite/scanexpress/data/room/scanexpress/ScanExpressClientInfoEntity;", "toEntity", "scanexpress_jumboProdRelease"}, mv = {1, 1, 15})
public final class RoomScanExpressClientDataSource implements ClientInfoDataSource {
    private final ClientInfoDao clientDao;

    public RoomScanExpressClientDataSource(ClientInfoDao scanExpressDao) {
        Intrinsics.checkParameterIsNotNull(scanExpressDao, "scanExpressDao");
        this.clientDao = scanExpressDao;
    }

    @Override
    public void remove(Spec specification) {
        Intrinsics.checkParameterIsNotNull(specification, "specification");
        if (specification instanceof Spec.ByRef) {
            this.clientDao.remove(((Spec.ByRef) specification).getId());
        } else if (specification instanceof Spec.All) {
            this.clientDao.deleteAll();
        }
    }

    @Override
    @SuppressLint({"CheckResult"})
    public void add(ClientModel item) {
        Intrinsics.checkParameterIsNotNull(item, "item");
        this.clientDao.insert(toEntity(item));
    }

    @Override
    public Observable<ClientModel> query(Spec specification) {
        Observable<ClientModel> observable;
        Intrinsics.checkParameterIsNotNull(specification, "specification");
        if (specification instanceof Spec.ByRef) {
            observable = this.clientDao.findById(((Spec.ByRef) specification).getId()).map(new Function<ClientInfoEntity, ClientModel>() {
                @Override
                public ClientModel apply(ClientInfoEntity it) {
                    Intrinsics.checkParameterIsNotNull(it, "it");
                    return toClientModel(it);
                }
            }).toObservable();
            Intrinsics.checkExpressionValueIsNotNull(observable, "scanExpressDao\n         \u2026          .toObservable()");
        } else if (specification instanceof Spec.All) {
            observable = this.clientDao.getAll().flatMapObservable(new Function<List<ClientInfoEntity>, Observable<ClientModel>>() {
                @Override
                public Observable<ClientModel> apply(List<ClientInfoEntity> list) {
                    Intrinsics.checkParameterIsNotNull(list, "list");
                    return list.isEmpty() ? Observable.<ClientModel>empty() : Observable.fromIterable(list).map(new Function<ClientInfoEntity, ClientModel>() {
                        @Override
                        public ClientModel apply(ClientInfoEntity it) {
                            Intrinsics.checkParameterIsNotNull(it, "it");
                            return toClientModel(it);
                        }
                    });
                }
            });
            Intrinsics.checkExpressionValueIsNotNull(observable, "scanExpressDao\n         \u2026  }\n                    }");
        } else {
            observable = Observable.empty();
            Intrinsics.checkExpressionValueIsNotNull(observable, "Observable.empty()");
        }
        return observable;
    }

    private final ClientModel toClientModel(ClientInfoEntity entity) {
        return new ClientModel(entity.getAccountCode(), entity.getOperator(), entity.getAlgorithmControl(), entity.getBonuses(), entity.getCounters(), entity.getHead(), entity.getClientId(), entity.getMessages(), entity.getOffers());
    }

    private final ClientInfoEntity toEntity(ClientModel model) {
        return new ClientInfoEntity(
                model.getAc(),
                model.getOp(),
                model.getAlgoctrl(),
                model.getBons(),
                model.getCompteurs(),
                model.getHead(),
                model.getIdcli(),
                model.getMessages(),
                model.getOffres());
    }
}
