/*
 * Fetches two levels of filter choices from the server and hands each result to a FilterView: a
 * paged list of parent groupings, and the child specialties of one chosen parent. Each request
 * first shows its own wait indicator, runs on the IO scheduler and delivers on the Android main
 * thread, where the indicator is removed before the outcome is routed. Status 200 passes the body
 * to the view, 203 asks the UnauthorizedView to log out, and any other status or a thrown error
 * goes to the matching failure callback. Both request methods add their subscriptions to one
 * CompositeDisposable, which onDestroy disposes.
 */
package garvidor.company.lawyercard.PackageClient.Activity.Filter;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import retrofit2.Response;

import garvidor.company.lawyercard.Network.RetrofitApiInterface;
import garvidor.company.lawyercard.PackageLawyer.Models.Obj_Data_Specialties;
import garvidor.company.lawyercard.PackageLawyer.Models.Ser_Select_Specialties;
import garvidor.company.lawyercard.Srtuctures.UnauthorizedView;

public class Filterpresenter {

    private RetrofitApiInterface retrofitApiInterface;
    private garvidor.company.lawyercard.PackageClient.Activity.Filter.FilterView FilterView;
    /**
     * Holds the subscription of every request started by either method, so onDestroy can cancel
     * all pending calls at once.
     */
    private CompositeDisposable compositeDisposable ;
    private UnauthorizedView unauthorizedView;

    public Filterpresenter(RetrofitApiInterface retrofitApiInterface, FilterView FilterView , UnauthorizedView unauthorizedView) {
        this.FilterView = FilterView;
        this.retrofitApiInterface = retrofitApiInterface;
        this.unauthorizedView = unauthorizedView;
        compositeDisposable = new CompositeDisposable();
    }

    /**
     * Loads one page of parent groupings; page goes to the API unchanged, so the caller keeps
     * track of paging.
     */
    public void Responcegrouping(String uuid, String api_token , int page) {
        FilterView.showWaitParentFilter();
        retrofitApiInterface.Grouping_Filter(uuid, api_token,page)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer< Response<List<Obj_Data_Specialties>> >() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(Response<List<Obj_Data_Specialties>> obj_groupingResponse) {

                        // Removed before branching so the indicator goes away on success, logout
                        // and server failure alike.
                        FilterView.RemoveWaitParentFilter();

                        // Status 203 leads to logout instead of the list, even though it is in the
                        // 2xx success range.
                        if (obj_groupingResponse.code()==200)
                            FilterView.ResponseParentFilter(obj_groupingResponse.body());
                        else if (obj_groupingResponse.code()==203)
                            unauthorizedView.SetLogOut();
                        else
                            FilterView.OnServerFailureParentFilter(obj_groupingResponse.body());

                    }

                    @Override
                    public void onError(Throwable e) {

                        // Transport and parsing errors arrive here instead of onNext, so the wait
                        // indicator has to be removed here as well or it would stay on screen.
                        FilterView.RemoveWaitParentFilter();

                        FilterView.OnFailureParentFilter(e.getMessage());


                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Loads the children of the parent given by specialty_id, using the child-side wait and result
     * callbacks so that the parent list and the child list are tracked separately.
     */
    public void Specialties(String uuid, String api_token , int specialty_id) {
        FilterView.showWaitChildsFilter();
        retrofitApiInterface.Specialties(uuid, api_token,specialty_id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer< Response<Ser_Select_Specialties> >() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Select_Specialties> ser_specialtiesResponse) {

                        FilterView.RemoveWaitChildFilter();

                        if (ser_specialtiesResponse.code()==200)
                            FilterView.ResponseChildFilter(ser_specialtiesResponse.body());
                        else if (ser_specialtiesResponse.code()==203)
                            unauthorizedView.SetLogOut();
                        else
                            FilterView.OnServerFailureChildFilter(ser_specialtiesResponse.body());

                    }

                    @Override
                    public void onError(Throwable e) {

                        FilterView.RemoveWaitChildFilter();

                        FilterView.OnFailureChildFilter(e.getMessage());


                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    public void onDestroy(){
        // Disposing, unlike clearing, also disposes any subscription added afterwards, so neither
        // request method should be called after this.
        compositeDisposable.dispose();
    }


}
