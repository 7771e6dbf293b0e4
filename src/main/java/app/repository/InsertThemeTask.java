/*
 * Background task that saves one theme through the repository's theme DAO, with no callback or
 * result.
 */
package app.repository;

import com.brarovex.khmer.keyboard.constantKhmerAndEnglish.roomhinam.entityhinam.MyThemeTable;
import tasks.AsyncScope;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class InsertThemeTask extends Lambda implements Function1 {
    public final DataRepository repository;
    public final MyThemeTable theme;

    @Override
    public final Object invoke(Object obj) {
        // A null scope fails here, before the theme DAO is touched.
        Intrinsics.checkNotNullParameter((AsyncScope) obj, "$this$doAsync");
        // The theme is passed as held, so changes made after queuing are saved too.
        this.repository.themeDao.insert(this.theme);
        return Unit.INSTANCE;
    }

    public InsertThemeTask(DataRepository dataRepository, MyThemeTable myThemeTable) {
        super(1);
        this.repository = dataRepository;
        this.theme = myThemeTable;
    }
}
