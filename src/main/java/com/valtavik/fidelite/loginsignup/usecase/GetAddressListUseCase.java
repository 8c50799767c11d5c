package com.valtavik.fidelite.loginsignup.usecase;

import com.valtavik.fidelite.domain.model.GeoPlace;
import com.valtavik.fidelite.usecase.BaseSingleUseCase;
import com.valtavik.fidelite.loginSignUp.data.repository.AddressRepository;

import io.reactivex.Scheduler;
import io.reactivex.Single;

import java.util.List;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata(
   mv = {1, 1, 15},
   d1 = "\0,\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0010 \n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0003\u0018\u00002\u0014\u0012\u0004\u0012\u00020\u0002\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u00040\u00030\u0001:\u0001\u000eB\u001d\u0012\u0006\u0010\u0005\u001a\u00020\u0006\u0012\u0006\u0010\u0007\u001a\u00020\b\u0012\u0006\u0010\t\u001a\u00020\b\u00a2\u0006\u0002\u0010\nJ\u001e\u0010\u000b\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u00040\u00030\f2\b\u0010\r\u001a\u0004\u0018\u00010\u0002H\u0016R\u000e\u0010\u0005\u001a\u00020\u0006X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u000f",
   d2 = {"Lcom/valtavik/fidelite/loginSignUp/domain/usecase/GetAddressListUseCase;", "Lcom/valtavik/fidelite/domain/usecase/SingleUseCase;", "Lcom/valtavik/fidelite/loginSignUp/domain/usecase/GetAddressListUseCase$Param;", "", "Lcom/valtavik/fidelite/domain/model/GeoPlace;", "addressRepository", "Lcom/valtavik/fidelite/loginSignUp/data/repository/AddressRepository;", "worker", "Lio/reactivex/Scheduler;", "ui", "(Lcom/valtavik/fidelite/loginSignUp/data/repository/AddressRepository;Lio/reactivex/Scheduler;Lio/reactivex/Scheduler;)V", "createObservable", "Lio/reactivex/Single;", "input", "Param", "login-signup_storeProdRelease"}
)
public final class GetAddressListUseCase extends BaseSingleUseCase<GetAddressListUseCase.Param, List<GeoPlace>> {
   private final AddressRepository addressRepository;

   public GetAddressListUseCase(AddressRepository addressRepository, Scheduler worker, Scheduler ui) {
      super(worker, ui);
      this.addressRepository = addressRepository;
   }

   @Override
   public Single<List<GeoPlace>> createObservable(Param input) {
      Single<List<GeoPlace>> result;
      if (input == null) {
         result = Single.error(new IllegalArgumentException("Param cannot be null"));
      } else {
         result = this.addressRepository.getAddressListFromInput(input.getEnteredAddress());
      }

      return result;
   }

   public static final class Param {
      private final String enteredAddress;

      public final String getEnteredAddress() {
         return this.enteredAddress;
      }

      public Param(String enteredAddress) {
         this.enteredAddress = enteredAddress;
      }

      @Override
      public String toString() {
         return "Param(enteredAddress=" + this.enteredAddress + ")";
      }

      @Override
      public int hashCode() {
         String value = this.enteredAddress;
         return value != null ? value.hashCode() : 0;
      }

      @Override
      public boolean equals(Object other) {
         if (this != other) {
            if (other instanceof GetAddressListUseCase.Param) {
               GetAddressListUseCase.Param param = (GetAddressListUseCase.Param)other;
               if (Intrinsics.areEqual(this.enteredAddress, param.enteredAddress)) {
                  return true;
               }
            }

            return false;
         } else {
            return true;
         }
      }
   }
}
