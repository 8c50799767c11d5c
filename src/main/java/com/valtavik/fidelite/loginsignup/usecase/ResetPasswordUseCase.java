package com.valtavik.fidelite.loginsignup.usecase;

import com.valtavik.fidelite.domain.usecase.CompletableUseCase;
import com.valtavik.fidelite.loginSignUp.data.repository.LoginSignUpRepository;

import io.reactivex.Completable;
import io.reactivex.Scheduler;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata(
   mv = {1, 1, 15},
   d1 = "\0$\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0003\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001:\u0001\fB\u001d\u0012\u0006\u0010\u0003\u001a\u00020\u0004\u0012\u0006\u0010\u0005\u001a\u00020\u0006\u0012\u0006\u0010\u0007\u001a\u00020\u0006\u00a2\u0006\u0002\u0010\bJ\u0012\u0010\t\u001a\u00020\n2\b\u0010\u000b\u001a\u0004\u0018\u00010\u0002H\u0016R\u000e\u0010\u0003\u001a\u00020\u0004X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\r",
   d2 = {"Lcom/valtavik/fidelite/loginSignUp/domain/usecase/ResetPasswordUseCase;", "Lcom/valtavik/fidelite/domain/usecase/CompletableUseCase;", "Lcom/valtavik/fidelite/loginSignUp/domain/usecase/ResetPasswordUseCase$Param;", "loginSignUpRepository", "Lcom/valtavik/fidelite/loginSignUp/data/repository/LoginSignUpRepository;", "worker", "Lio/reactivex/Scheduler;", "ui", "(Lcom/valtavik/fidelite/loginSignUp/data/repository/LoginSignUpRepository;Lio/reactivex/Scheduler;Lio/reactivex/Scheduler;)V", "createObservable", "Lio/reactivex/Completable;", "input", "Param", "login-signup_storeProdRelease"}
)
public final class ResetPasswordUseCase extends CompletableUseCase<ResetPasswordUseCase.Param> {
   private final LoginSignUpRepository loginSignUpRepository;

   public ResetPasswordUseCase(LoginSignUpRepository loginSignUpRepository, Scheduler worker, Scheduler ui) {
      super(worker, ui);
      this.loginSignUpRepository = loginSignUpRepository;
   }

   @Override
   public Completable createObservable(Param input) {
      Completable result;
      if (input == null) {
         result = Completable.error(new IllegalArgumentException("Param cannot be null"));
      } else {
         result = this.loginSignUpRepository.resetPassword(input.getUserId(), input.getInput(), input.getServiceId());
      }

      return result;
   }

   public static final class Param {
      private final String userId;
      private final String input;
      private final String serviceId;

      public final String getInput() {
         return this.input;
      }

      public final String getServiceId() {
         return this.serviceId;
      }

      public final String getUserId() {
         return this.userId;
      }

      public Param(String userId, String input, String serviceId) {
         this.userId = userId;
         this.input = input;
         this.serviceId = serviceId;
      }

      @Override
      public String toString() {
         return "Param(userId=" + this.userId + ", input=" + this.input + ", serviceId=" + this.serviceId + ")";
      }

      @Override
      public int hashCode() {
         String value = this.userId;
         int result = (value != null ? value.hashCode() : 0) * 31;
         String next = this.input;
         result = (result + (next != null ? next.hashCode() : 0)) * 31;
         next = this.serviceId;
         return result + (next != null ? next.hashCode() : 0);
      }

      @Override
      public boolean equals(Object other) {
         if (this != other) {
            if (other instanceof ResetPasswordUseCase.Param) {
               ResetPasswordUseCase.Param param = (ResetPasswordUseCase.Param)other;
               if (Intrinsics.areEqual(this.userId, param.userId) && Intrinsics.areEqual(this.input, param.input) && Intrinsics.areEqual(this.serviceId, param.serviceId)) {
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
