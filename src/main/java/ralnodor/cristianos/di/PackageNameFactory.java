/*
 * Reads the Application's package name through AppModule and null-checks it.
 * AppModule.provideContentProvider requires the authority to start with this value.
 */
package ralnodor.cristianos.di;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class PackageNameFactory implements Factory<String> {
	public static String providePackageName(AppModule appModule, Application application) {
		String providePackageName = appModule.providePackageName(application);
		Preconditions.checkNotNull(providePackageName, "Cannot return null from a non-@Nullable @Provides method");
		return providePackageName;
	}
}
