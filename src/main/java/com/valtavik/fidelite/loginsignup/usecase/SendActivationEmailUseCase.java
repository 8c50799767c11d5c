package com.valtavik.fidelite.loginsignup.usecase;

import com.valtavik.fidelite.data.model.response.StateResponse;
import com.valtavik.fidelite.domain.usecase.ObservableUseCase;
import com.valtavik.fidelite.loginSignUp.data.repository.LoginSignUpRepository;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata(
   mv = {1, 1, 15},
   d1 = "\0(\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0003\u0018\u00002\u000e\u0012\u0004\u0012\u00020\u0002\u0012\u0004\u0012\u00020\u00030\u0001:\u0001\rB\u001d\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u0012\u0006\u0010\u0006\u001a\u00020\u0007\u0012\u0006\u0010\b\u001a\u00020\u0007\u00a2\u0006\u0002\u0010\tJ\u0018\u0010\n\u001a\b\u0012\u0004\u0012\u00020\u00030\u000b2\b\u0010\f\u001a\u0004\u0018\u00010\u0002H\u0016R\u000e\u0010\u0004\u001a\u00020\u0005X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u000e",
   d2 = {"Lcom/valtavik/fidelite/loginSignUp/domain/usecase/SendActivationEmailUseCase;", "Lcom/valtavik/fidelite/domain/usecase/ObservableUseCase;", "Lcom/valtavik/fidelite/loginSignUp/domain/usecase/SendActivationEmailUseCase$Param;", "Lcom/valtavik/fidelite/data/model/response/StateResponse;", "loginSignUpRepository", "Lcom/valtavik/fidelite/loginSignUp/data/repository/LoginSignUpRepository;", "worker", "Lio/reactivex/Scheduler;", "ui", "(Lcom/valtavik/fidelite/loginSignUp/data/repository/LoginSignUpRepository;Lio/reactivex/Scheduler;Lio/reactivex/Scheduler;)V", "createObservable", "Lio/reactivex/Observable;", "input", "Param", "login-signup_storeProdRelease"}
)
public final class SendActivationEmailUseCase extends ObservableUseCase<SendActivationEmailUseCase.Param, StateResponse> {
   private final LoginSignUpRepository loginSignUpRepository;

   public SendActivationEmailUseCase(LoginSignUpRepository loginSignUpRepository, Scheduler worker, Scheduler ui) {
      super(worker, ui);
      this.loginSignUpRepository = loginSignUpRepository;
   }

   @Override
   public Observable<StateResponse> createObservable(Param input) {
      Observable<StateResponse> result;
      if (input == null) {
         result = Observable.error(new IllegalArgumentException("Param cannot be null"));
      } else {
         result = this.loginSignUpRepository.sendActivationEmail(input.getUserId());
      }

      return result;
   }

   public static final class Param {
      private final String userId;

      public final String getUserId() {
         return this.userId;
      }

      public Param(String userId) {
         this.userId = userId;
      }

      @Override
      public String toString() {
         return "Param(userId=" + this.userId + ")";
      }

      @Override
      public int hashCode() {
         String value = this.userId;
         return value != null ? value.hashCode() : 0;
      }

      @Override
      public boolean equals(Object other) {
         if (this != other) {
            if (other instanceof SendActivationEmailUseCase.Param) {
               SendActivationEmailUseCase.Param param = (SendActivationEmailUseCase.Param)other;
               if (Intrinsics.areEqual(this.userId, param.userId)) {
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
