package com.valtavik.fidelite.scanexpress.data;

import com.valtavik.fidelite.data.model.response.NutriScoreResponse;
import com.valtavik.fidelite.scanexpress.data.model.request.CartModel;
import com.valtavik.fidelite.scanexpress.data.model.request.StartSessionModel;
import com.valtavik.fidelite.scanexpress.data.model.response.ClientModel;
import com.valtavik.fidelite.scanexpress.data.model.response.FeedbackModel;
import com.valtavik.fidelite.scanexpress.data.model.response.FinalizeModel;
import com.valtavik.fidelite.scanexpress.data.model.response.ScanExpressCartModel;
import com.valtavik.fidelite.scanexpress.domain.model.PieceProduct;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import kotlin.Metadata;

import java.util.ArrayList;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

@Metadata(d1 = "\0b\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\bf\u0018\u00002\u00020\u0001J\u001e\u0010\u0002\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u00050\u00040\u00032\b\b\u0001\u0010\u0006\u001a\u00020\u0007H'J$\u0010\b\u001a\u001e\u0012\u001a\u0012\u0018\u0012\u0014\u0012\u0012\u0012\u0004\u0012\u00020\u000b0\nj\b\u0012\u0004\u0012\u00020\u000b`\f0\u00040\tH'J\u0018\u0010\r\u001a\b\u0012\u0004\u0012\u00020\u000e0\t2\b\b\u0001\u0010\u000f\u001a\u00020\u0010H'J\u0014\u0010\u0011\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u00050\u00040\u0003H'J\u0012\u0010\u0012\u001a\u00020\u00132\b\b\u0001\u0010\u0014\u001a\u00020\u0015H'J\u001e\u0010\u0016\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u00170\u00040\u00032\b\b\u0001\u0010\u0018\u001a\u00020\u0019H'J\u001e\u0010\u001a\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u001b0\u00040\t2\b\b\u0001\u0010\u001c\u001a\u00020\u001dH'\u00a8\u0006\u001e", d2 = {"Lcom/valtavik/fidelite/scanexpress/data/ScanExpressApiService;",
        "", "finalizeCart", "Lio/reactivex/Single;", "Lretrofit2/Response;", "Ljava/lang/Void;", "finalizeModel",
        "Lcom/valtavik/fidelite/scanexpress/data/model/response/FinalizeModel;", "getPiecesProducts",
        "Lio/reactivex/Observable;", "Ljava/util/ArrayList;",
        "Lcom/valtavik/fidelite/scanexpress/domain/model/PieceProduct;", "Lkotlin/collections/ArrayList;",
        "getProductNutriScore", "Lcom/valtavik/fidelite/data/model/response/NutriScoreResponse;", "barcode", "",
        "isClientBlocked", "sendFeedback", "Lio/reactivex/Completable;", "feedbackModel",
        "Lcom/valtavik/fidelite/scanexpress/data/model/response/FeedbackModel;", "startSession",
        "Lcom/valtavik/fidelite/scanexpress/data/model/response/ClientModel;", "enteredAddress",
        "Lcom/valtavik/fidelite/scanexpress/data/model/request/StartSessionModel;", "updateCart",
        "Lcom/valtavik/fidelite/scanexpress/data/model/response/ScanExpressCartModel;", "cart",
        "Lcom/valtavik/fidelite/scanexpress/data/model/request/CartModel;", "scanexpress_acmeProdRelease"}, mv = {1, 1,
        15})
public interface ScanExpressApiService {
    @POST("v1/scan_express/cart/finalize")
    Single<Response<Void>> finalizeCart(@Body FinalizeModel finalizeModel);

    @GET("v1/scan_express/pieces")
    Observable<Response<ArrayList<PieceProduct>>> getPiecesProducts();

    @GET("v1/products/info/{ean}")
    Observable<NutriScoreResponse> getProductNutriScore(@Path("ean") String barcode);

    @GET("v1/scan_express/ban")
    Single<Response<Void>> isClientBlocked();

    @POST("v1/user/customer-service-scan-express")
    Completable sendFeedback(@Body FeedbackModel feedbackModel);

    @POST("v1/scan_express/client/info")
    Single<Response<ClientModel>> startSession(@Body StartSessionModel enteredAddress);

    @POST("v1/scan_express/cart/valorize")
    Observable<Response<ScanExpressCartModel>> updateCart(@Body CartModel cart);
}
