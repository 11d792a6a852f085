/*
 * Callbacks for GetCityPresenter in a province set and a city set. Each set has a wait pair, a
 * message failure, a list result and a server-failure callback that receives the reply body.
 */
package garvidor.company.lawyercard.Srtuctures.GetCity;

import java.util.List;

import garvidor.company.lawyercard.PackageLawyer.Models.Ser_Cities;
import garvidor.company.lawyercard.PackageLawyer.Models.Ser_Provinces;

public interface GetCityView {
    //    get provinces
    void showWaitProvinces();

    void removeWaitProvinces();

    void onFailureProvinces(String str);

    void GetProvinces(List<Ser_Provinces> list);

    void onServerFailureProvinces(List<Ser_Provinces> ser_provinces);

//    get cities

    void showWaitCities();

    void removeWaitCities();

    void onFailureCities(String str);

    void GetCities(List<Ser_Cities> list);

    void onServerFailureCities(List<Ser_Cities> ser_provinces);

}
