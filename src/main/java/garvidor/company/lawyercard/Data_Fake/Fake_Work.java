/*
 * Builds a fixed list of ten Obj_Work entries with ids 0 to 9. Only ids 0 to 5 get a title and
 * description through the switch; ids 6 to 9 are added with only their id set, leaving the other
 * fields at whatever Obj_Work holds after construction.
 */
package garvidor.company.lawyercard.Data_Fake;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import garvidor.company.lawyercard.PackageLawyer.Models.Obj_Work;

public class Fake_Work {

    public static List<Obj_Work> getData(Context context) {
        List<Obj_Work> list = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            // A new object is created on every pass and a new list on every call, so changing a
            // returned entry never affects a later call.
            Obj_Work obj = new Obj_Work();
            obj.setId(i);

            // There is no default branch, so i from 6 to 9 matches no case and skips straight to
            // the add.
            switch (i) {
                case 0:
                    obj.setTitle("استاد دانشگاه");
                    obj.setDec("استاد دانشگاه امیر کبیر");
                    break;
                case 1:
                    obj.setTitle("برنامه نویس");
                    obj.setDec("برنامه نویس اندروید");
                    break;
                case 2:
                    obj.setTitle("گرافیک");
                    obj.setDec("استاد گرافیک");
                    break;
                case 3:
                    obj.setTitle("قولنامه ماشین");
                    obj.setDec("هرکس تمایل داشت اتومبیل خود را قولنامه نماید برای اطمینان خاطر از قانونی بودنروال خرید اتومبیل خود اینجانب میتوانم در این روال کمکش نمایم.");
                    break;
                case 4:
                    obj.setTitle("گرافیک");
                    obj.setDec("هرکس تمایل داشت اتومبیل خود را قولنامه نماید برای اطمینان خاطر از قانونی بودنروال خرید اتومبیل خود اینجانب میتوانم در این روال کمکش نمایم.");
                    break;
                case 5:
                    obj.setTitle("گرافیک");
                    obj.setDec("استاد گرافیک");
                    break;

            }
            list.add(obj);
        }
        return list;
    }
}
