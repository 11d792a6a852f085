/*
 * Fetches the province list and a province's city list from the Retrofit API and passes them to a
 * GetCityView. Each request shows its own waiting state, runs on the IO scheduler and delivers on
 * the Android main thread, where the waiting state is cleared before the HTTP code is checked. A
 * 200 reply passes the list to the view, 203 asks UnauthorizedView to log out, and any other code
 * goes to the matching server-failure callback with the reply body. Transport errors go to the
 * failure callback with the exception message. Both requests register in one CompositeDisposable,
 * which onDestroy disposes.
 */
package garvidor.company.lawyercard.Srtuctures.GetCity;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import retrofit2.Response;

import garvidor.company.lawyercard.Network.RetrofitApiInterface;
import garvidor.company.lawyercard.PackageLawyer.Models.Ser_Cities;
import garvidor.company.lawyercard.PackageLawyer.Models.Ser_Provinces;
import garvidor.company.lawyercard.Srtuctures.UnauthorizedView;

public class GetCityPresenter {
    private GetCityView getCityView;
    private RetrofitApiInterface retrofitApiInterface;
    /**
     * Holds the subscriptions of both requests, so onDestroy can cancel them together.
     */
    private CompositeDisposable disposable;
    private UnauthorizedView unauthorizedView;

    public GetCityPresenter(RetrofitApiInterface retrofitApiInterface, GetCityView getCityView, UnauthorizedView unauthorizedView) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.getCityView = getCityView;
        this.unauthorizedView = unauthorizedView;
        this.disposable = new CompositeDisposable();
    }

    /**
     * Takes no token or language, and the returned list is passed on without any status check.
     */
    public void GetProvinces() {
        getCityView.showWaitProvinces();
        retrofitApiInterface.getProvinces()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<List<Ser_Provinces>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    // Non-2xx codes arrive here as a Response and not through onError.
                    @Override
                    public void onNext(Response<List<Ser_Provinces>> ser_provinces) {
                        getCityView.removeWaitProvinces();

                        if (ser_provinces.code() == 200) {
                            getCityView.GetProvinces(ser_provinces.body());
                        } else if (ser_provinces.code() == 203) {
                            unauthorizedView.SetLogOut();
                        } else
                            getCityView.onServerFailureProvinces(ser_provinces.body());
                    }

                    @Override
                    public void onError(Throwable e) {
                        getCityView.removeWaitProvinces();
                        getCityView.onFailureProvinces(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * province_number is sent as is. Nothing here checks it against loaded provinces, and
     * GetProvinces need not have run first.
     */
    public void GetCities(int province_number) {
        getCityView.showWaitCities();
        retrofitApiInterface.getCities(province_number)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<List<Ser_Cities>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<List<Ser_Cities>> ser_cities) {
                        getCityView.removeWaitCities();
                        if (ser_cities.code() == 200) {
                            getCityView.GetCities(ser_cities.body());
                        } else if (ser_cities.code() == 203) {
                            unauthorizedView.SetLogOut();
                        } else
                            getCityView.onServerFailureCities(ser_cities.body());
                    }

                    @Override
                    public void onError(Throwable e) {
                        getCityView.removeWaitCities();
                        getCityView.onFailureCities(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Cancels any province or city request still running. Requests started afterwards are disposed
     * when they subscribe.
     */
    public void onDestroy() {
        disposable.dispose();
    }
}
