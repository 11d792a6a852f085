/*
 * Fetches one page of bookmarks and reports the outcome to the view. GetBookMarkList calls
 * ShowWait synchronously, runs the request on the io scheduler and delivers the answer on the main
 * thread. In both onNext and onError, RemoveWait comes before the outcome callback. Each
 * subscription is held in compositeDisposable until onDestroy clears it.
 */
package garvidor.company.lawyercard.PackageClient.Activity.BookMark;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import garvidor.company.lawyercard.Network.RetrofitApiInterface;
import garvidor.company.lawyercard.PackageClient.Models.Ser_List_Lawyer;
import garvidor.company.lawyercard.Srtuctures.UnauthorizedView;

public class BookMarkPresenter {
    private BookMarkView bookMarkView;
    private RetrofitApiInterface retrofitApiInterface;
    private CompositeDisposable compositeDisposable;
    private UnauthorizedView unauthorizedView;

    public BookMarkPresenter(BookMarkView bookMarkView, RetrofitApiInterface retrofitApiInterface, UnauthorizedView unauthorizedView) {
        this.bookMarkView = bookMarkView;
        this.retrofitApiInterface = retrofitApiInterface;
        this.unauthorizedView=unauthorizedView;
        this.compositeDisposable = new CompositeDisposable();
    }

    public void GetBookMarkList(String api_token, String uuid, final int current_page) {
        // This is called before subscribing, so the view can read its current page to choose the
        // loader style.
        bookMarkView.ShowWait();
        retrofitApiInterface.get_bookmarklist(api_token, uuid, current_page).observeOn(AndroidSchedulers.mainThread()).
                subscribeOn(Schedulers.io()).subscribe(new Observer<Response<Ser_List_Lawyer>>() {
            @Override
            public void onSubscribe(Disposable d) {
                compositeDisposable.add(d);

            }

            @Override
            public void onNext(Response<Ser_List_Lawyer> ser_listLawyer) {
                bookMarkView.RemoveWait();
                // Code 200 delivers data, 203 is treated as an expired session and logs the user
                // out, and any other code counts as a server failure. Retrofit gives a null body
                // for non-2xx codes.
                if (ser_listLawyer.code() == 200) {
                    bookMarkView.Response(ser_listLawyer.body());
                }else if (ser_listLawyer.code() == 203) {
                    unauthorizedView.SetLogOut();
                }
                else {
                    bookMarkView.OnServerFailur(ser_listLawyer.body());
                }
            }

            @Override
            public void onError(Throwable e) {
                // Errors raised by the call itself, where there is no response code, arrive here.
                bookMarkView.RemoveWait();

                bookMarkView.OnFailure(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    public void onDestroy() {
        // clear disposes the subscriptions but keeps the container usable, so a later
        // GetBookMarkList call still works.
        compositeDisposable.clear();
    }
}
