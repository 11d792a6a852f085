/*
 * Requests one page of filtered lawyers from the API and reports the outcome to a BookMarkView.
 * GetFilteredList shows the wait state, runs the call on the IO scheduler and delivers on the main
 * thread, where the wait state is removed before routing. Status 200 gives the body to Response,
 * 203 triggers logout through the UnauthorizedView, other statuses go to OnServerFailur and thrown
 * errors to OnFailure. Each subscription is kept so onDestroy can cancel pending calls.
 */
package garvidor.company.lawyercard.PackageClient.Activity.FilteredList;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import garvidor.company.lawyercard.Network.RetrofitApiInterface;
import garvidor.company.lawyercard.PackageClient.Activity.BookMark.BookMarkView;
import garvidor.company.lawyercard.PackageClient.Models.Ser_List_Lawyer;
import garvidor.company.lawyercard.Srtuctures.UnauthorizedView;

public class FilteredListPresenter {

    private RetrofitApiInterface retrofitApiInterface;
    private CompositeDisposable compositeDisposable ;
    private BookMarkView bookMarkView;
    private UnauthorizedView unauthorizedView;

    public FilteredListPresenter(BookMarkView bookMarkView, RetrofitApiInterface retrofitApiInterface , UnauthorizedView unauthorizedView) {

        this.bookMarkView = bookMarkView;
        this.retrofitApiInterface = retrofitApiInterface;
        this.unauthorizedView = unauthorizedView;
        compositeDisposable = new CompositeDisposable();

    }

    /**
     * ShowWait runs before the request, so callers set their paging state first; Act_FilteredList
     * sets current_paging to the page it is about to request.
     */
    public void GetFilteredList(String api_token, String uuid, String speciality, String parent, int city, String search_word, final int paging) {

        bookMarkView.ShowWait();

        // Arguments go on in the same order, with api_token before uuid, so callers must keep to
        // that order.
        retrofitApiInterface.get_filteredList(api_token, uuid, speciality, parent, city, search_word, paging)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer< Response<Ser_List_Lawyer> >() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);

                    }

                    @Override
                    public void onNext(Response<Ser_List_Lawyer> serListLawyerResponse) {

                        bookMarkView.RemoveWait();

                        if (serListLawyerResponse.code()==200)
                            bookMarkView.Response(serListLawyerResponse.body());
                        else if (serListLawyerResponse.code()==203)
                            unauthorizedView.SetLogOut();
                        else
                            bookMarkView.OnServerFailur(serListLawyerResponse.body());

                    }

                    @Override
                    public void onError(Throwable e) {

                        bookMarkView.RemoveWait();
                        bookMarkView.OnFailure(e.getMessage());

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void onDestroy() {
        // Clearing cancels pending calls but leaves the container usable, so requests made
        // afterwards are still tracked.
        compositeDisposable.clear();
    }

}
