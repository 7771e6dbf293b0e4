/*
 * Background task that asks the theme DAO to delete by the given theme's original URI, not by the
 * theme object itself.
 */
package app.repository;

import com.brarovex.khmer.keyboard.constantKhmerAndEnglish.roomhinam.deohinam.MyThemesTblDAO;
import com.brarovex.khmer.keyboard.constantKhmerAndEnglish.roomhinam.entityhinam.MyThemeTable;
import tasks.AsyncScope;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class DeleteThemeByUriTask extends Lambda implements Function1 {
    public final DataRepository repository;
    public final MyThemeTable table;

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((AsyncScope) obj, "$this$doAsync");
        MyThemesTblDAO myThemesTblDAO = this.repository.themeDao;
        // The URI is read when the task runs, not when the task is queued.
        String originalUri = this.table.getOriginalUri();
        // A theme with no original URI is skipped: nothing is deleted and no error is raised.
        if (originalUri != null) {
            myThemesTblDAO.deleteByOriginalUri(originalUri);
        }
        return Unit.INSTANCE;
    }

    public DeleteThemeByUriTask(DataRepository dataRepository, MyThemeTable myThemeTable) {
        super(1);
        this.repository = dataRepository;
        this.table = myThemeTable;
    }
}
