/*
 * Stand-in for the mapper the data-binding build step generates into the app (the build here has
 * no such step): it merges the app's own mapper, com.elnevik.storefrontapp.DataBinderMapperImpl,
 * found by name so that the runtime builds while that mapper is still out of the build.
 */
package androidx.databinding;

class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        try {
            addMapper((DataBinderMapper) Class.forName("com.elnevik.storefrontapp.DataBinderMapperImpl")
                    .getDeclaredConstructor().newInstance());
        } catch (ReflectiveOperationException notInBuild) {
            // no app mapper yet: only mappers added later answer
        }
    }
}
