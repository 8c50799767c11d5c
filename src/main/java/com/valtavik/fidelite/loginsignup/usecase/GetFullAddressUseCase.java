package com.valtavik.fidelite.loginsignup.usecase;

import com.valtavik.fidelite.domain.model.Address;
import com.valtavik.fidelite.usecase.BaseSingleUseCase;
import com.valtavik.fidelite.loginSignUp.data.repository.AddressRepository;

import io.reactivex.Scheduler;
import io.reactivex.Single;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata(
   mv = {1, 1, 15},
   d1 = "\0(\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0003\u0018\u00002\u000e\u0012\u0004\u0012\u00020\u0002\u0012\u0004\u0012\u00020\u00030\u0001:\u0001\rB\u001d\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u0012\u0006\u0010\u0006\u001a\u00020\u0007\u0012\u0006\u0010\b\u001a\u00020\u0007\u00a2\u0006\u0002\u0010\tJ\u0018\u0010\n\u001a\b\u0012\u0004\u0012\u00020\u00030\u000b2\b\u0010\f\u001a\u0004\u0018\u00010\u0002H\u0016R\u000e\u0010\u0004\u001a\u00020\u0005X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u000e",
   d2 = {"Lcom/valtavik/fidelite/loginSignUp/domain/usecase/GetFullAddressUseCase;", "Lcom/valtavik/fidelite/domain/usecase/SingleUseCase;", "Lcom/valtavik/fidelite/loginSignUp/domain/usecase/GetFullAddressUseCase$Param;", "Lcom/valtavik/fidelite/domain/model/Address;", "addressRepository", "Lcom/valtavik/fidelite/loginSignUp/data/repository/AddressRepository;", "worker", "Lio/reactivex/Scheduler;", "ui", "(Lcom/valtavik/fidelite/loginSignUp/data/repository/AddressRepository;Lio/reactivex/Scheduler;Lio/reactivex/Scheduler;)V", "createObservable", "Lio/reactivex/Single;", "input", "Param", "login-signup_storeProdRelease"}
)
public final class GetFullAddressUseCase extends BaseSingleUseCase<GetFullAddressUseCase.Param, Address> {
   private final AddressRepository addressRepository;

   public GetFullAddressUseCase(AddressRepository addressRepository, Scheduler worker, Scheduler ui) {
      super(worker, ui);
      this.addressRepository = addressRepository;
   }

   @Override
   public Single<Address> createObservable(Param input) {
      Single<Address> result;
      if (input == null) {
         result = Single.error(new IllegalArgumentException("Param cannot be null"));
      } else {
         result = this.addressRepository.getFullAddressFromLabel(input.getAddressLabel());
      }

      return result;
   }

   public static final class Param {
      private final String addressLabel;

      public final String getAddressLabel() {
         return this.addressLabel;
      }

      public Param(String addressLabel) {
         this.addressLabel = addressLabel;
      }

      @Override
      public String toString() {
         return "Param(addressLabel=" + this.addressLabel + ")";
      }

      @Override
      public int hashCode() {
         String value = this.addressLabel;
         return value != null ? value.hashCode() : 0;
      }

      @Override
      public boolean equals(Object other) {
         if (this != other) {
            if (other instanceof GetFullAddressUseCase.Param) {
               GetFullAddressUseCase.Param param = (GetFullAddressUseCase.Param)other;
               if (Intrinsics.areEqual(this.addressLabel, param.addressLabel)) {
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
