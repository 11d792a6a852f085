/*
 * Callbacks that AddLawyerDatePresenter calls on the main thread. The plain set reports the three
 * bookings and the Data set reports ShowData; each set has a wait pair, a message failure, a
 * success and a server-failure callback.
 */
package garvidor.company.lawyercard.Srtuctures.AddLawyerDate;

import garvidor.company.lawyercard.PackageLawyer.Models.Ser_Lawyer_Single;
import garvidor.company.lawyercard.PackageLawyer.Models.Ser_StoreLawyerDates;

public interface AddLawyerDateView {
    void showWait();

    void removeWait();

    void onFailure(String str);

    void onResponse(Ser_StoreLawyerDates get_lawyer_dates);

    void onServerFailure(Ser_StoreLawyerDates get_lawyer_dates);

    void showWaitData();

    void removeWaitData();

    void onFailureData(String str);

    void onResponseData(Ser_Lawyer_Single get_lawyer_dates);

    void onServerFailureData(Ser_Lawyer_Single get_lawyer_dates);
}
