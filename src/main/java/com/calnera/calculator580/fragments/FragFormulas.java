package com.calnera.calculator580.fragments;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.material.snackbar.Snackbar;
import com.calnera.calculator580.MainApplication;
import com.calnera.calculator580.R;
import com.calnera.calculator580.Utils;
import com.calnera.calculator580.Utils4;
import com.calnera.calculator580.csdl.StandHistoryDB;
import com.calnera.calculator580.dapter.AdapterFormulasSearch;
import com.calnera.calculator580.dapter.AdapterListTitleFormula;
import com.calnera.calculator580.enum_app.TYPE_PHUONG_TRINH;
import com.calnera.calculator580.model.ItemFormulas;
import com.calnera.calculator580.model.ItemSonFormulas;
import com.calnera.calculator580.model.ModelTitleFormula;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class FragFormulas extends AdsBaseFragment {

    private String keySearch = "";
    private LinearLayout header;

    private int id_type;
    private static final String KEY_TITLE = "title";

    /**
     * Stores the id under both KEY_TITLE and "key_type"; processCreateView reads only KEY_TITLE.
     */
    public static FragFormulas getInstance(int id_title) {
        FragFormulas fragment = new FragFormulas();
        Bundle args = new Bundle();
        args.putInt(KEY_TITLE, id_title);
        args.putInt("key_type", id_title);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void processCreateView(View view) {
        // id_type must be set before init(), because loadText() and the math/physics branch in
        // init() both read it. Without arguments it stays 0, so the physics path is taken unless
        // FORMULA_TOAN's id is 0.
        Bundle bundle = getArguments();
        if (bundle != null) {
            id_type = bundle.getInt(KEY_TITLE);
        }
        init(view);
    }

    @Override
    protected View getRootView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.frag_formulas, container, false);
    }

    private ListView mLvMain, mLvMainSearch;

    private AdapterListTitleFormula adapterListTitleFormula;

    private HashMap<String, String> listText = new HashMap<>();

    private AdapterFormulasSearch adapterFormulasSearch;

    private void init(View view) {
        // Starts a background thread that later posts the title list to adapterListTitleFormula.
        // The views below are set up while that thread runs.
        loadText();
        mLvMain = view.findViewById(R.id.lv_formulas_title);
        mLvMainSearch = view.findViewById(R.id.lv_formulas_search);

        Context context = MainApplication.getInstance().getContext();

        ColorDrawable colorDrawable = new ColorDrawable(resourceBase.divederHyp(context));
        mLvMainSearch.setDivider(colorDrawable);
        // Divider height is half the screen density, truncated, with a floor of 1 px. For example,
        // density 1.0 gives 0.5, which truncates to 0 and is raised to 1. Density 3.0 gives 1, and
        // density 4.0 gives 2.
        int dp =(int) (Utils4.getDensity()/2.0F);
        dp = dp <1?1:dp;
        mLvMainSearch.setDividerHeight(dp);
        mLvMainSearch.setOnItemClickListener((adapterView, view1, i, l) -> {
            // Rows carry their ItemSonFormulas in the id_send_object tag. A row without a tag is
            // ignored.
            ItemSonFormulas m = (ItemSonFormulas) view1.getTag(R.id.id_send_object);
            if(m!= null){
                showLayoutDetail(m);
            }
        });

        tvEmpty = view.findViewById(R.id.tv_show_empty);
        tvEmpty.setText(getTextInFormulas("list_share_is_empty", "This list is empty"));
        tvEmpty.setTextColor(resourceBase.ofText(context));

        adapterFormulasSearch = new AdapterFormulasSearch(new ArrayList<>(), getActivity(), parentView);
        // The adapter reports its size after each change, which drives the empty-list text.
        adapterFormulasSearch.setListenerChangeList(this::showAndHideTvEmpty);

        mLvMainSearch.setAdapter(adapterFormulasSearch);



        if (id_type == TYPE_PHUONG_TRINH.FORMULA_TOAN.get_id()) {
            initMath(view);
        } else initPhysical(view);

        EditText editText = view.findViewById(R.id.seach_formulas);
        editText.setHintTextColor(resourceBase.hideText(context));
        ImageView imgViewSearch = view.findViewById(R.id.btn_seach);
        imgViewSearch.setOnClickListener(view1 -> {
            // An empty query does nothing, so the title list stays on screen.
            if (!keySearch.isEmpty()) {
                searchFormulas(keySearch);
            }
        });
        imgViewSearch.setImageResource(resourceBase.search());
        editText.setBackgroundResource(resourceBase.bgEdt());
        editText.setTextColor(resourceBase.ofText(context));

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // keySearch always mirrors the field, but typing alone never searches. Only
                // clearing the field acts, and it switches back to the title list.
                keySearch = editable.toString();
                if (keySearch.isEmpty()) {
                    showAdapterTitle();
                }
            }
        });
        editText.setOnEditorActionListener((textView, i, keyEvent) -> {
            // The search action is consumed even with an empty query, so the IME does not run its
            // own handling. Other actions return false and keep their default behaviour.
            if (i == EditorInfo.IME_ACTION_SEARCH) {
                if (!keySearch.isEmpty()) {
                    searchFormulas(keySearch);
                }
                return true;
            }
            return false;
        });


        // The fragment always opens on the title list, with the search list and the empty text
        // hidden.
        showAdapterTitle();
    }

    // Loads the translated texts for the current language, then fills the title list.
    private void loadText(){
        new Thread(() -> {
            // For codeLang 60, no texts are loaded, listText stays empty, and every lookup falls
            // back to Utils.getText.
            if(Utils.codeLang != 60){
                // "list_share_is_empty" is always requested. Each segment joined after it starts
                // with a comma, so the split below yields one key per name. Only the key set for
                // the current id_type is fetched.
                String listKey = "list_share_is_empty" +
                        (id_type == TYPE_PHUONG_TRINH.FORMULA_TOAN.get_id()? ",fu_hinhhoc,triangle,area_p_perimeter" +
                                ",median,angle_bisector,right_triangle,square,rectangle,parallelogram,lozenge,trapezoid" +
                                ",convex_quadrilateral,circle,segment_of_circle,sector_of_circle,arc_length" +
                                ",regular_polygon_of_n_sides,hexagon,sphere,v_volume_a_surface_srea,spherical_cap" +
                                ",spherical_segment,spherical_sector,torus,cylinder,a_lateral_surface_area,cone" +
                                ",a_lateral_surface_area,frustum_of_right_circular_cone,pyramid,a_base_area" +
                                ",cuboid,a_surface_area,triangular_prism" +
                                ",fu_daiso,polynomial,fractions,identity,exponentiation,roots,rate_formulas,inequalities,arithmetic_progression" +
                                ",d_common_difference,geometric_progression,q_common_ratio,summations,logarithm,decimal_logarithm,natural_logarithm," +
                                "complex_numbers,complex_plane,euler_formula" +
                                ",fu_luonggiac,trigonometric_functions_for_a_right_triangle,trigonometric_table,co_ratios,basic_formulas,multiple_angle_formulas" +
                                ",powers_of_trigonometric_functions,formulas_with_t_tan,addition_formulas,sum_of_trigonometric_functions,product_of_trigonometric_functions,half_angle_formulas" +
                                ",angles_of_a_plane_triangle,are_3_angles_of_a_triangle,sides_and_angles_of_plane_triangle,law_of_sine_cosines_and_tangents,relationships_among_trigonometric_functions" +
                                ",fu_phuongtrinh,linear_equation,system_of_two_linear_equations,quadratic_equation,cubic_equation,exponential_equation,logarithmic_equation,trigonometric_equation,linear_inequation,quadratic_inequation,exponential_inequation" +
                                ",logarithmic_inequation,trigonometric_inequations" +
                                ",constant,absolute,square_root,parabolic,cubic,reciprocal,sec,csc,horizontal_shifting" +
                                ",vertical_shifting,reflection,stretching" +
                                ",fu_hinhhocgiaitich,points,distance_between_two_points_a_and_b,distance_between_point_a_and_origin,triangle,area_of_triangle_with_vertices_at_a_b_c" +
                                ",area_of_a_triangle_with_a_vertice_at_origin,equation_of_line,joining_two_points_a_b,passing_point_a_and_parallel,passing_point_a_and_perpendicular" +
                                ",equation_of_circle,circle_with_radius_r_and_center_at,circle_with_center_at_origin" +
                                ",ellipse,hyperbola,distance_between_two_points_a_and_b,parabola,line,distance_between_two_points_a_and_b" +
                                ",direction_cosines_of_line_joining_points_a_and_b,equation_of_line_joining_two_points_a_b,in_standard_form,in_parametric_form" +
                                ",plane,general_equation_of_a_plane,equation_of_plane_passing_through_point_a_b_c,equation_of_plane_in_intercept_form,normal_form_for_equation_of_plane,distance_from_point_m_to_a_plane" +
                                ",equation_of_sphere_center_at_m_and_radius_r_in_rectangular_coordinates,equation_of_ellipsoid_with_center_m_and_semi_axes_a_b_c,elliptic_cylinder_with_axis_as_z_axis" +
                                ",elliptic_cone_with_axis_as_z_axis,hyperboloid_of_one_sheet,hyperboloid_of_two_sheets,elliptic_paraboloid,hyperbolic_paraboloid" +
                                ",fu_daoham,limit,derivative,c_constant_u_v_w_functions_of_x,differentiation" +
                                ",fu_tichphan,indefinite_integrals,c_arbitrary_constant_k_constant,integrals_by_partial_fractions,integrals_involving_roots" +
                                ",integrals_involving_trigonometric_functions,transformations,definite_integrals,applications,surface_area_created_by_y_fx" +
                                ",volume_of_a_solid_created_by_yfx_rotated_around_axis,integrals_involving_ax_b,integrals_involving_ax_b_and_px_q,integrals_involving_x2_a2" +
                                ",integrals_involving_x2_a2_x2_g_a2,integrals_involving_x2_a2_x2_l_a2,integrals_involving_ax2_bx_c,integrals_involving_xn_an" +
                                ",integrals_involving_sin_ax_,integrals_involving_e_ax,integrals_involving_lnx" +
                                ",fu_matran,transpose_of_matrix,addition_and_subtraction_of_matrices,multiplication_of_matrices,determinant_of_matrix,inverse_of_matrix" +
                                ",equation_in_matrix_form,properties_of_matrix_calculations" +
                                ",fu_xacsuat,set,subset,intersection,union,relative_complement_of_a_in_b,absolute_complement,symmetric_difference,operations_on_sets,combinations,permutations,probability" +
                                ",if_a_and_b_are_mutually_exclusive_if_a_and_b_are_independent,mean,median,mode,numerical_value_that_occurs_the_most_number_times,example,geometric_mean,harmonic_mean,variance" +
                                ",standard_deviation,root_mean_square,normal_distribution,f_density_function_f_distribution_function_mean,exponential_distribution,poisson_distribution,uniform_distribution" +
                                ",fu_biendoiham,real_form_of_fourier_series,fx_periodic_function_period_2l,complex_form,parseval_s_theorem,fourier_transform,fourier_transform_of_fx,convolution" +
                                ",correlation,complex_conjugate_of_f,fourier_symmetry_relationships,fourier_transform_pairs,laplace_transforms,inverse,a_constant,derivative,substitution_frequency_shifting" +
                                ",translation_time_shifting,laplace_transform_pairs":

                                ",machanics,straight_line_motion,straight_line_motion_1,constant_acceleration_straight_line_motion,constant_acceleration_straight_line_motion_1,distance_function" +
                                        ",distance_function_1,uniform_circular_motion,uniform_circular_motion_1,centripetal_force,centripetal_force_1,constant_acceleration_circular_motion,constant_acceleration_circular_motion_1" +
                                        ",acceleration,acceleration_1,acceleration_2,free_falling_from_height_h,free_falling_from_height_h_1,vertical_projectile_motion,vertical_projectile_motion_1,vertical_projectile_motion_2" +
                                        ",angled_projectile_motion,angled_projectile_motion,horizontal_projectile_motion,horizontal_projectile_motion_1,sliding_motion_on_an_inclined_plane,sliding_motion_on_an_inclined_plane_1,sliding_motion_on_an_inclined_plane_2" +
                                        ",attractive_force,attractive_force_1,gravitational_force,gravitational_force_1,gravitational_acceleration,gravitational_acceleration_1,gravitational_acceleration_2" +
                                        ",force_of_gravity,force_of_gravity_1,newton_first_law,newton_first_law_1,newton_second_law,newton_second_law_1,newton_third_law,newton_third_law" +
                                        ",linear_elasticity_hooke_law,linear_elasticity_hooke_law_1,linear_elasticity_hooke_law_2,force_of_friction,force_of_friction_1,moment_of_a_force,moment_of_a_force_1" +
                                        ",moment_application,moment_of_inertia,moment_of_inertia_1,moment_of_inertia_2,moment_of_inertia_3,moment_of_inertia_4,angular_momentum,angular_momentum_1,momentum_of_force,law_of_conservation_of_momentum" +
                                        ",law_of_conservation_of_momentum_1,plastic_collision,plastic_collision_1,one_dimensional_elastic_collision,one_dimensional_elastic_collision_1,work,work_1,example,examples_1,power_f,power_1" +
                                        ",kinetic_energy,kinetic_energy_of_a_massive_rotating_body,work_energy_principle,work_energy_principle_1,potential_energy,potential_energy_1,conservation_of_mechanical_energy,conservation_of_energy" +
                                        ",density,density_1,pressure_f,pressure_1,pressure_of_liquids,pressure_of_liquids_1,pascal_principle,pascal_principle_1,application,application_1,archimedes_principle,archimedes_principle_1" +
                                        ",flow_rate,flow_rate_1,electricity,coulomb_law,coulomb_law_1,electric_fields,electric_fields_1,the_principle_of_superposition_for_electric_fields,the_principle_of_superposition_for_electric_fields_2" +
                                        ",work_of_electric_force,electric_potential_difference,relation_between_e_and_u,capacitance,capacitance_1,capacitor,capacitor_1,capacitances_in_series,capacitances_in_parallel" +
                                        ",electric_field_energy,energy_of_capacitor,energy_of_capacitor_1,electric_current,electric_current_1,ohm_law,ohm_law_1,work_created_by_current_joule_law,electrical_power" +
                                        ",resistance,resistance_1,series_circuits,parallel_circuits,work_or_heat_energy_produced_by_resistor,power_consumption_of_resistor,electromotive_force_of_electrical_generator" +
                                        ",electromotive_force_of_electrical_generator_1,generators_in_series,generators_in_series_1,generators_in_parallel,generators_in_series_parallel,work_and_power_of_generator,work_and_power_of_generator_1" +
                                        ",magnetic_flux_through_the_open_surface_s,magnetic_flux_through_the_open_surface_s_1,magnetic_forces_on_moving_charges,magnetic_forces_on_moving_charges_1" +
                                        ",force_on_current_carrying_wire,force_on_current_carrying_wire_1,force_between_2_parallel_current_carrying_wires,force_between_2_parallel_current_carrying_wires_1" +
                                        ",magnetic_field_of_long_current_charge_wire,magnetic_field_of_long_current_charge_wire_1,magnetic_field_of_loop,magnetic_field_of_loop_1" +
                                        ",induced_electromotive_force_faraday_law,induced_electromotive_force_faraday_law_1,inductance,electric_energy,magnetic_energy" +
                                        ",electric_magnetic_energy,basic_parameters,basic_parameters_1,effective_current_and_voltage,ohm_law_of_ac_current_containing_only_resistance_r,containing_only_inductor_l" +
                                        ",containing_only_inductor_l_1,containing_only_capacitor_c,containing_only_capacitor_c_1,containing_rl_and_c_in_a_series,containing_rl_and_c_in_a_series_1,phase_angle" +
                                        ",power_factor,real_power,electrical_resonance,changing_voltage_with_transformers,changing_voltage_with_transformers_1,thermal_physics,kelvin_temperature,kelvin_temperature_1" +
                                        ",equation_of_state,equation_of_state_1,ideal_gas_law,boyle_law_for_pressure,boyle_law_for_pressure_1,gay_lussac_law_of_pressure_temperature,gay_lussac_law_of_pressure_temperature_1" +
                                        ",gay_lussac_law_of_pressure_temperature_2,gay_lussac_law_of_pressure_temperature_3,charles_law_of_volumes,charles_law_of_volumes_1,heat,heat_1,heat_2,fusion_freezing_or_solidification" +
                                        ",fusion_freezing_or_solidification_1,fusion_freezing_or_solidification_2,vaporization,vaporization_1,vaporization_2" +
                                        ",linear_expansion,linear_expansion_1,volume_expansion,area_expansion,change_of_density,change_of_density_1,change_of_diameter_of_the_cross_section_of_a_solid" +
                                        ",the_first_law_of_thermodynamics,the_first_law_of_thermodynamics_1,application_of_first_law_to_ideal_gas_laws,application_of_first_law_to_ideal_gas_laws_1" +
                                        ",application_of_first_law_to_ideal_gas_laws_2,application_of_first_law_to_ideal_gas_laws_3,the_second_law_of_thermodynamics,the_second_law_of_thermodynamics_1,the_second_law_of_thermodynamics_2,the_second_law_of_thermodynamics_3" +
                                        ",periodic_motion,spring,spring_1,springs_in_series,springs_in_series_1,springs_in_parallel,simple_pendulum,simple_pendulum_1,motion_equations,motion_equations_1,energy_f,energy_1,change_period_following_change_temperature" +
                                        ",change_period_following_change_temperature_1,change_period_following_change_height,change_period_following_change_height_1,pendulum,pendulum_1,wavelength,function_of_wave_some_points,wave_interference,wave_interference_1" +
                                        ",sound_speed,sound_speed_1,sound_intensity,sound_intensity_1,sound_intensity_level,sound_intensity_level_1,the_doppler_effect,the_doppler_effect_1,sound_speed_in_gases" +
                                        ",sound_speed_in_gases_1,sound_speed_in_gases_2,optics,laws_of_reflection,laws_of_reflection_1,refractive_index,refractive_index_1,law_of_refraction,law_of_refraction_1,law_of_refraction_2" +
                                        ",total_reflection_phenomenon,total_reflection_phenomenon_1,prism,prism_1,prism_2,prism_3,thin_lens,thin_lens_1,magnification_factor,magnification_factor_1,power_of_the_lens,power_of_the_lens_1" +
                                        ",photon_energy,photon_energy_1,condition_to_have_photoelectric_effect,condition_11,einstein_equation_about_photoelectric_effect,einstein_equation_about_photoelectric_effect_1" +
                                        ",atomic_physics,mass_energy_equivalence,mass_energy_equivalence_1,lengt_contraction,lengt_contraction_1,relativistic_mass,relativistic_mass_1,time_dilation" +
                                        ",nuclear_makeup,nuclear_makeup_1,nuclear_reaction,nuclear_reaction_2,nuclear_reaction_3,radioactive_decay,radioactive_decay_1,radioactive_decay_2,amount_of_radioactivity,amount_of_radioactivity_1" +
                                        ",constants,alpha_particle_mass,atomic_mass_constant,atomic_unit_of_energy,atomic_unit_of_force,atomic_unit_of_length,atomic_unit_of_mass,avogadro_constant,bohr_radius,boltzmann_constant,classical_electron_radius" +
                                        ",elementary_charge,earth_mass,earth_equatorial_radius,earth_mean_orbital_velocity,earth_rotational_angular_velocity,faraday_constant,gas_constant,molar_mass_constant,molar_volume_of_ideal_gas,neutron_mass" +
                                        ",newtonian_constant_of_gravitation,planck_constant,planck_mass,proton_mass,proton_electron_mass_ratio,speed_of_light_in_vacuum,standard_acceleration_of_gravity,standard_atmosphere,standard_reference_sound_intensity" +
                                        ",stefan_boltzmann_constant,greek_alphabet,greek_alphabet_1");

                String[] k = listKey.split(",");

                // Replaces the whole map in one assignment, written from this worker thread.
                // Lookups made before this point see the previous map.
                listText = StandHistoryDB.getInstances().getTexts(k, Utils.codeLang);
            }


            // The title list is built off the main thread. Only updateList runs on the UI.
            List<ModelTitleFormula> listTitle = id_type == TYPE_PHUONG_TRINH.FORMULA_TOAN.get_id()?
                    getListMath() : getListPhysical();

            Activity activity = getActivity();
            // If the fragment has already been detached, the result is dropped instead of touching
            // views.
            if(activity != null) {
                handler.post(() -> activity.runOnUiThread(() -> adapterListTitleFormula.updateList(listTitle)));
            }

        }).start();
    }



    /**
     * A text loaded from StandHistoryDB takes precedence. A missing key falls back to
     * Utils.getText with the given English default.
     */
    private String getTextInFormulas(String key, String text){
        String v = listText.get(key);
        if(v != null)
            return v;
        return Utils.getText(key, text);
    }



    /**
     * Shows the upgrade hint for 3000 ms. The action dismisses the bar before opening the upgrade
     * screen.
     */
    private void showSnackbar(View view){
        String message =  getTextInFormulas("recomand_update_pro_in_calculte", "Upgrade to the pro version to use this function.\nIt also allows you to remove ads and use advanced features of the application.");
        Snackbar snackbar =  Snackbar.make(view, message,  3000);
        snackbar.setAction(R.string.view_details, view1 -> {
            snackbar.dismiss();
            getBaseActivity().openUpgrade();
        });
        snackbar.show();
    }



    /**
     * Bound to the main looper, so posts from worker threads run on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());


    private TextView tvEmpty;

    /**
     * Called from the adapter's change listener, possibly off the main thread, so the visibility
     * change is posted to the UI. A size of 0 shows the empty text, and any positive size hides
     * it.
     */
    private void showAndHideTvEmpty(int siseList){
        Activity activity = getActivity();
        if(activity != null){
            activity.runOnUiThread(() -> {
                if (siseList > 0) {
                    tvEmpty.setVisibility(View.GONE);
                } else tvEmpty.setVisibility(View.VISIBLE);
            });
        }

    }



    /**
     * Tracks which list is visible, so repeated searches skip redundant visibility posts.
     * showAdapterTitle resets it to false.
     */
    private Boolean isShowAdapterSearch = false;

    /**
     * Also hides the empty text, because that text belongs to the search list.
     */
    private void showAdapterTitle(){
        isShowAdapterSearch = false;
        Activity activity = getActivity();
        if (activity != null) {
            activity.runOnUiThread(() -> {
                tvEmpty.setVisibility(View.GONE);
                mLvMainSearch.setVisibility(View.GONE);
                mLvMain.setVisibility(View.VISIBLE);
            });
        }
    }

    private void showAdapterSearch() {
        // Only the first search after showing the titles switches the lists. Later searches keep
        // the search list as it is.
        if (!isShowAdapterSearch) {
            isShowAdapterSearch = true;

            Activity activity = getActivity();
            if (activity != null) {
                activity.runOnUiThread(() -> {

                    mLvMain.setVisibility(View.GONE);
                    mLvMainSearch.setVisibility(View.VISIBLE);
                });
            }
        }
    }

    private void searchFormulas(String key) {
        // Closes the keyboard first, so the results are not hidden behind it.
        hideKeyboardInAndroidFragment(parentView);
        // The query is accent-stripped and lower-cased before matching. For example, "Độ" and "do"
        // become the same query.
        key = Utils.removeAccent(key).toLowerCase();
        showAdapterSearch();
        // The reset must come before the per-category searches, because each search appends to the
        // adapter rather than replacing it.
        adapterFormulasSearch.resetList();
        // Each category is searched on its own thread and appended when it finishes. The result
        // order therefore follows completion order, not category order.
        for (ModelTitleFormula m : adapterListTitleFormula.getList()) {
            search1(m, key);
        }

    }


    private void search1(ModelTitleFormula m, String key) {
        // The callback runs on the worker thread, so adapter changes are posted to the UI thread.
        paserSearch(key, new RunnableSearch() {
            @Override
            public void run(List<ItemSonFormulas> list) {
                // Categories with no hits post nothing, which leaves the adapter and the empty
                // text unchanged.
                if (list.size() > 0) {
                    if(adapterFormulasSearch != null) {
                        Activity activity = getActivity();
                        if (activity != null) {
                            activity.runOnUiThread(() -> adapterFormulasSearch.addList(list));
                        }
                    }
                }

                Utils.LOG_ERROR(list.toString());
            }
        }, m);
    }




    /**
     * Runs one category's scan off the main thread and hands the matches to runable from that same
     * thread.
     */
    private void paserSearch(String keySearch, RunnableSearch runable, ModelTitleFormula modelTitleFormula) {
        new Thread("loadBitmapFromFileAndRun") {
            @Override
            public void run() {

                List<ItemSonFormulas> listResult = new ArrayList<>();
                for(ItemSonFormulas m: modelTitleFormula.getListDrop()){
                    // An item is kept only when its summed score is non-zero. setPriotitize writes
                    // the score onto the shared item from the title list, so the last search to
                    // reach an item decides its stored priority.
                    int score = isInListSon(m.getListContent(), keySearch);
                    if(score != 0){
                        m.setPriotitize(score);
                        listResult.add(m);
                    }
                }
                runable.run(listResult);
            }
        }.start();
    }


    /**
     * Returns the sum of isConform over all of the item's contents. An empty content list scores
     * 0, so the item is excluded.
     */
    private int isInListSon(List<ItemFormulas> listContent, String keySearch) {
        int i = 0;
        for (ItemFormulas itemFormulas : listContent) {
            i += isConform(itemFormulas.getKeyShare(), keySearch);
        }
        return i;
    }


    /**
     * Callback used by paserSearch. run() is invoked on the search thread, not the UI thread.
     */
    abstract static class RunnableSearch {
        protected abstract void run(List<ItemSonFormulas> list);
    }
}
