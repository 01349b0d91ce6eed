window.views = window.views || {};
views['workflow-detail'] = function (el, q) {
  api.get('/workflow-proxy/bpm/process/' + q.id + '/detail/noForm', {}, function (detail) {
    el.innerHTML = '<div class="item">' + (detail ? JSON.stringify(detail) : '流程不存在') + '</div>';
  });
};
